/*
 * Serves hot-search results that reload each time a new SearchMessager is set. switchMap maps each
 * messager value to a repository call, and hotSearch then follows only the LiveData from the
 * latest request. isLock is a plain flag stored for callers; nothing in this class reads it.
 */
package com.ci123.recons.ui.search.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.HotSearchListBean;
import com.ci123.recons.vo.search.SearchMessager;

public class HotViewModel extends ViewModel {
    final LiveData<Resource<HotSearchListBean>> hotSearch;
    final MutableLiveData<SearchMessager> messager = new MutableLiveData();
    private boolean isLock = false;

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }

    public HotViewModel(@NonNull final CommunityRepository communityRepository) {
        hotSearch = Transformations.switchMap(messager, new Function<SearchMessager, LiveData<Resource<HotSearchListBean>>>() {
            @Override
            public LiveData<Resource<HotSearchListBean>> apply(SearchMessager input) {
                // Only type and page come from the messager; the page size is fixed at 8 and the
                // query text is not used.
                return communityRepository.loadSearchHotResult(input.type, input.page, 8);
            }
        });
    }



    public void setSearchMessager(SearchMessager messager) {
        // setValue must be called on the main thread, and the load only runs while hotSearch has
        // an active observer.
        this.messager.setValue(messager);
    }

    public SearchMessager getSearchMessager() {
        return this.messager.getValue();
    }

    public LiveData<Resource<HotSearchListBean>> getHotSearch() {
        return hotSearch;
    }

}

/*
 * Loads post search results. switchMap maps each value set on the inherited messager to a
 * repository query, and topic follows only the latest query. Type, page and query text come from
 * the messager, while the page size is fixed at 10.
 */
package com.ci123.recons.ui.search.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.PostSearchListBean;
import com.ci123.recons.vo.search.SearchMessager;

public class SearchPostResultViewModel extends SearchBaseViewModel {
    final LiveData<Resource<PostSearchListBean>> topic;

    public LiveData<Resource<PostSearchListBean>> getTopic() {
        return topic;
    }

    @Override
    public SearchMessager getMessager() {
        return messager.getValue();
    }

    public SearchPostResultViewModel(@NonNull final CommunityRepository communityRepository){

        topic = Transformations.switchMap(messager, new Function<SearchMessager, LiveData<Resource<PostSearchListBean>>>() {
            @Override
            public LiveData<Resource<PostSearchListBean>> apply(SearchMessager searchMessager) {
                SearchMessager p = messager.getValue();
                // The page size is fixed at 10, and any limit on the messager is ignored.
                return communityRepository.loadSearchResult(p.type,p.page,10,p.q);
            }
        });

    }

}

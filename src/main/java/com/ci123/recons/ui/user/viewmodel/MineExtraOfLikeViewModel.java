/*
 * Loads the user's likes page by page. Each setPage starts loadMineLike for that page, getPage
 * returns 1 before any page is set, and the more flag records whether another page exists.
 */
package com.ci123.recons.ui.user.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.MineLikeBean;

public class MineExtraOfLikeViewModel extends ViewModel {
    private boolean more = true;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    private MutableLiveData<Integer> page = new MutableLiveData<>();

    public void setPage(int page) {
        this.page.setValue(page);
    }

    public int getPage() {
        // Returns 1 while no page has been set.
        return page.getValue() == null ? 1 :page.getValue();
    }

    private final LiveData<Resource<MineLikeBean>> mineLikeBean;

    public MineExtraOfLikeViewModel(final MineRepository mineRepository){
        mineLikeBean = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<MineLikeBean>>>() {
            @Override
            public LiveData<Resource<MineLikeBean>> apply(Integer input) {
                // A null page maps to AbsentLiveData.create(); any other value, including 0, goes
                // to loadMineLike.
                return input == null ? AbsentLiveData.create() :mineRepository.loadMineLike(input);
            }
        });

    }

    public LiveData<Resource<MineLikeBean>> getMineLikeBean() {
        return mineLikeBean;
    }
}

/*
 * Loads a paged push list: each setPage value becomes a page string, which is switched into a new
 * repository request, and getLiveData exposes the result.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.PushBean;

public class PushViewModel extends ViewModel {
    public MutableLiveData<Integer> page = new MutableLiveData<>();

    private final LiveData<Resource<PushBean>> liveData;


    /**
     * Only valid after setPage has been called; before that the value is null, and auto-unboxing
     * it throws NullPointerException.
     */
    public int getPage() {
        return page.getValue();
    }

    public void setPage(int page) {
        this.page.setValue(page);
    }

    public PushViewModel(RemindRepository remindRepository) {
        liveData = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<PushBean>>>() {

            @Override
            public LiveData<Resource<PushBean>> apply(Integer input) {
                // Page 3 is sent as "3", and a new page drops the observer on the previous page's
                // request.
                return remindRepository.getPushList(String.valueOf(input));
            }
        });
    }

    public LiveData<Resource<PushBean>> getLiveData() {
        return liveData;
    }
}

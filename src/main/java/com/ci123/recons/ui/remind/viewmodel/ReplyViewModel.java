/*
 * Loads a paged reply list on top of ClearMessageModel: setPage feeds a switchMap that requests
 * that page from RemindRepository, and getLiveData exposes the result.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.ReplyBean;

public class ReplyViewModel extends ClearMessageModel {

    public MutableLiveData<Integer> page = new MutableLiveData<>();

    private final LiveData<Resource<ReplyBean>> liveData;


    /**
     * Only valid after setPage has been called; an unset page is null, and unboxing it throws
     * NullPointerException.
     */
    public int getPage() {
        return page.getValue();
    }

    public void setPage(int page) {
        this.page.setValue(page);
    }

    public LiveData<Resource<ReplyBean>> getLiveData() {
        return liveData;
    }

    public ReplyViewModel(RemindRepository remindRepository) {
        super(remindRepository);
        liveData = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<ReplyBean>>>() {

            @Override
            public LiveData<Resource<ReplyBean>> apply(Integer page) {
                // Page 0 yields an AbsentLiveData placeholder, so setPage(0) detaches the current
                // request without starting a new one; page 2 is sent as "2".
                return page == 0 ? AbsentLiveData.create() : remindRepository.getReplyList(String.valueOf(page));
            }
        });
    }
}

/*
 * Holds the pregnancy home screen's broadcast as LiveData. bFlag only acts as a trigger: switchMap
 * turns each non-null value into a repository request for the fixed pregnancy status and drops the
 * LiveData of the previous request. The flag's content is never passed on, so only its arrival
 * matters.
 */
package com.ci123.recons.ui.remind;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.home.BroadcastBean;

import javax.inject.Inject;

/**
 * The pregnancy home screen's broadcast strip: any non-null value given to setbFlag (re)loads the
 * broadcast of the pregnancy stage.
 */
public class RemindHomeViewModel extends ViewModel {

    /**
     * current_status of the pregnancy stage (the baby home asks with "2").
     */
    private static final String STATUS_PREGNANCY = "1";

    private final MutableLiveData<String> bFlag = new MutableLiveData<>();
    private final LiveData<Resource<BroadcastBean>> broadcastBean;

    @Inject
    public RemindHomeViewModel(final RemindRepository remindRepository) {
        broadcastBean = Transformations.switchMap(bFlag, new Function<String, LiveData<Resource<BroadcastBean>>>() {
            @Override
            public LiveData<Resource<BroadcastBean>> apply(String input) {
                // null switches to an empty LiveData instead of making a request.
                return input == null ? AbsentLiveData.<Resource<BroadcastBean>>create()
                        : remindRepository.getHomeBroadcast(STATUS_PREGNANCY);
            }
        });
    }

    public LiveData<Resource<BroadcastBean>> getBroadcastBean() {
        return broadcastBean;
    }

    /**
     * Until this is called with a non-null value, broadcastBean loads nothing.
     */
    public void setbFlag(String flag) {
        bFlag.setValue(flag);
    }
}

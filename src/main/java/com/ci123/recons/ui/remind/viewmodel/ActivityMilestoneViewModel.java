/*
 * Loads the milestone list for a baby. Each value given to setBabyId makes switchMap point
 * getLiveData at a new repository request for that id. Nothing is requested until setBabyId is
 * first called.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.baby.MilestoneResponse;

public class ActivityMilestoneViewModel extends ViewModel {

    private MutableLiveData<String> babyId = new MutableLiveData<>();

    private final LiveData<Resource<MilestoneResponse>> mLiveData;

    public ActivityMilestoneViewModel(final RemindRepository remindRepository) {

        mLiveData = Transformations.switchMap(babyId, new Function<String, LiveData<Resource<MilestoneResponse>>>() {
            @Override
            public LiveData<Resource<MilestoneResponse>> apply(String input) {
                return remindRepository.getMilestoneList(input);
            }
        });
    }

    public void setBabyId(String babyId) {
        // setValue must run on the main thread, and each call, even with the same id, reaches
        // switchMap.
        this.babyId.setValue(babyId);
    }

    public LiveData<Resource<MilestoneResponse>> getLiveData() {
        return mLiveData;
    }
}

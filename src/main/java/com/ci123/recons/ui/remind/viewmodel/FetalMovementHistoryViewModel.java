/*
 * Loads fetal movement history whenever the trigger inherited from BaseViewModel emits. The
 * trigger's string value is ignored, so any new value reruns the same repository query.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.FetalMovementBean;

public class FetalMovementHistoryViewModel extends BaseViewModel {
    final LiveData<Resource<FetalMovementBean>> mLiveData;

    public FetalMovementHistoryViewModel(RemindRepository repository) {
        // Each emission replaces the previous query's LiveData, so observers see only the newest
        // load's Resource.
        mLiveData = Transformations.switchMap(trigger, new Function<String, LiveData<Resource<FetalMovementBean>>>() {
            @Override
            public LiveData<Resource<FetalMovementBean>> apply(String input) {
                return repository.getFetalMovementHistory();
            }
        });
    }

    public LiveData<Resource<FetalMovementBean>> getLiveData() {
        return mLiveData;
    }
}

/*
 * Fetches the free course data whenever the trigger inherited from BaseViewModel emits. The
 * emitted string is ignored, so every new trigger value repeats the same request.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.home.CourseFreeBean;

public class NewUserViewModel extends BaseViewModel {
    private final LiveData<Resource<CourseFreeBean>> liveData;

    public NewUserViewModel(RemindRepository repository) {
        // switchMap swaps in the newest request's LiveData and stops forwarding the previous one.
        liveData = Transformations.switchMap(trigger, new Function<String, LiveData<Resource<CourseFreeBean>>>() {
            @Override
            public LiveData<Resource<CourseFreeBean>> apply(String input) {
                return repository.getCourseFree();
            }
        });
    }

    public LiveData<Resource<CourseFreeBean>> getLiveData() {
        return liveData;
    }
}

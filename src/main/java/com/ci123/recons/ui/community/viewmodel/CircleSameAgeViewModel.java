/*
 * Loads the same-age circles list once the init trigger holds a non-null string. The string's
 * content is never passed to the repository; it only starts the load, and getInit lets callers see
 * whether that has happened. Results arrive through getCircleSameAges while it is observed.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.circle.CSameAge;

import java.util.List;

public class CircleSameAgeViewModel extends ViewModel {

    final MutableLiveData<String> init = new MutableLiveData<>();
    private final LiveData<Resource<List<CSameAge>>> circleSameAges;

    public CircleSameAgeViewModel(final CommunityRepository communityRepository){
        circleSameAges = Transformations.switchMap(init, new Function<String, LiveData<Resource<List<CSameAge>>>>() {
            @Override
            public LiveData<Resource<List<CSameAge>>> apply(String input) {
                // Before setInit is called, or after it is set to null, observers get empty data
                // and no request is made.
                if(input == null){
                    return AbsentLiveData.create();
                } else {
                    return communityRepository.loadCircleSameAges();
                }
            }
        });
    }

    public void setInit(String init) {
        this.init.setValue(init);
    }

    public String getInit() {
        return this.init.getValue();
    }

    public LiveData<Resource<List<CSameAge>>> getCircleSameAges(){
        return circleSameAges;
    }
}

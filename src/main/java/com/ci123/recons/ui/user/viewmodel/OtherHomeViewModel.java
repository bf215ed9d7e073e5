/*
 * Loads another user's home data. Each setUserId starts loadOtherHome for that id through a
 * switchMap, and a null id yields AbsentLiveData.create() instead of a request; observers of
 * getOtherHomeBean always follow the load for the most recent id.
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
import com.ci123.recons.vo.user.local.OtherHomeBean;

public class OtherHomeViewModel extends ViewModel {

    /**
     * Setting this value is what starts a load.
     */
    private MutableLiveData<String> userId = new MutableLiveData<>();
    public void setUserId(String userId){
        this.userId.setValue(userId);
    }

    private final LiveData<Resource<OtherHomeBean>> otherHomeBean;

    public OtherHomeViewModel(final MineRepository mineRepository){
        otherHomeBean = Transformations.switchMap(userId, new Function<String, LiveData<Resource<OtherHomeBean>>>() {
            @Override
            public LiveData<Resource<OtherHomeBean>> apply(String input) {
                return input == null ? AbsentLiveData.create() : mineRepository.loadOtherHome(input);
            }
        });
    }

    public LiveData<Resource<OtherHomeBean>> getOtherHomeBean() {
        return otherHomeBean;
    }

}

/*
 * Exposes an update-check result to the settings screen. Each value posted through setCheckFlag
 * makes the switchMap swap in a fresh repository load, and getCheck returns that switched
 * LiveData. The repository is only observed while getCheck has an active observer.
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
import com.ci123.recons.vo.user.local.CheckUpdateBean;

public class SettingViewModel extends ViewModel {
    final MutableLiveData<Integer> checkFlag = new MutableLiveData<>();
    private final LiveData<Resource<CheckUpdateBean>> check;

    /**
     * setValue must be called on the main thread. Every call restarts the load, even with the same
     * value.
     */
    public void setCheckFlag(int value) {
        checkFlag.setValue(value);
    }

    public SettingViewModel(MineRepository mineRepository) {
        check = Transformations.switchMap(checkFlag, new Function<Integer, LiveData<Resource<CheckUpdateBean>>>() {
            @Override
            public LiveData<Resource<CheckUpdateBean>> apply(Integer input) {
                // A null flag yields AbsentLiveData and skips the repository. Any non-null
                // integer, whatever its value, triggers loadCheckUpdate.
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return mineRepository.loadCheckUpdate();
                }
            }
        });
    }

    public LiveData<Resource<CheckUpdateBean>> getCheck() {
        return check;
    }

}

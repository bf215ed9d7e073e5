/*
 * Exposes the physical check list as LiveData that loads nothing until refresh() is called. Each
 * refresh sets the trigger, and switchMap then moves observers of getPhysicalList() to a new
 * repository LiveData and drops the previous one, so only the newest load is seen.
 */
package com.ci123.pregnancy.activity.physical.physicallist;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;

import javax.inject.Inject;

/**
 * Holds the physical check list of the screen; {@link #refresh()} loads it (again) from the
 * server.
 */
public class PhysicalListModel extends ViewModel {
    private final MutableLiveData<Boolean> trigger = new MutableLiveData<>();
    private final LiveData<Resource<PhysicalListBean>> physicalList;

    @Inject
    public PhysicalListModel(RemindRepository remindRepository) {
        // The trigger's value is ignored; only the fact that it was set starts a new request.
        physicalList = Transformations.switchMap(trigger, load -> remindRepository.getPhysicalList());
    }

    public LiveData<Resource<PhysicalListBean>> getPhysicalList() {
        return physicalList;
    }

    /**
     * setValue emits even when the value is the same TRUE as before, so every call reloads. As
     * with any LiveData setValue, it has to be called on the main thread.
     */
    public void refresh() {
        trigger.setValue(Boolean.TRUE);
    }
}

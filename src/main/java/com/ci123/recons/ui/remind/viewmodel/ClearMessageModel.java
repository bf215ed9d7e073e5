/*
 * Issues a clear-message request through RemindRepository each time a new id is pushed into the
 * observable id, and exposes the result as clearData. The request type is read from the plain type
 * field when the mapping runs, so setType must come before setId. The position value is only
 * stored for the caller and plays no part in the request.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.ClearMessageBean;

public abstract class ClearMessageModel extends ViewModel {
    private final LiveData<Resource<ClearMessageBean>> clearData;
    private int position;
    public MutableLiveData<Integer> id = new MutableLiveData<>();
    private int type;

    public ClearMessageModel(RemindRepository remindRepository) {
        // switchMap drops the previous request's LiveData when a new id arrives, so only the
        // latest id's result reaches observers.
        clearData = Transformations.switchMap(id, new Function<Integer, LiveData<Resource<ClearMessageBean>>>() {
            @Override
            public LiveData<Resource<ClearMessageBean>> apply(Integer input) {
                // an id of 0 means there is nothing to clear
                if (input == 0) {
                    return AbsentLiveData.create();
                } else {
                    return remindRepository.clearMessage(type, input);
                }
            }
        });
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setId(int id) {
        this.id.setValue(id);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unboxes the current id, so setId must have been called first.
     */
    public int getId() {
        return this.id.getValue();
    }

    public LiveData<Resource<ClearMessageBean>> getClearData() {
        return clearData;
    }
}

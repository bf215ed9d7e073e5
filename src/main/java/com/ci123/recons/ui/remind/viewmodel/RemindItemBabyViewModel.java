/*
 * Loads one baby item by position: setPosition feeds an integer into a switchMap, which requests
 * that item from RemindRepository and exposes it through getBabyItem.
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
import com.ci123.recons.vo.remind.baby.BabyItemBean;

public class RemindItemBabyViewModel extends ViewModel {

    /**
     * Package-private, so other code in this package can set it directly and trigger a load.
     */
    final MutableLiveData<Integer> position = new MutableLiveData<>();
    private final LiveData<Resource<BabyItemBean>> babyItem;

    public RemindItemBabyViewModel(RemindRepository remindRepository) {
        babyItem = Transformations.switchMap(position, new Function<Integer, LiveData<Resource<BabyItemBean>>>() {
            @Override
            public LiveData<Resource<BabyItemBean>> apply(Integer input) {
                // A null position gives an AbsentLiveData placeholder; setting position 2 requests
                // getBabyItem(2) and drops the previous item's source.
                return input == null ? AbsentLiveData.create() : remindRepository.getBabyItem(input);
            }
        });
    }

    public void setPosition(int position) {
        this.position.setValue(position);
    }

    public LiveData<Resource<BabyItemBean>> getBabyItem() {
        return babyItem;
    }
}

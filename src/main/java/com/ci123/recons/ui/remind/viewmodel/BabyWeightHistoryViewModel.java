/*
 * Loads the height and weight history. Each value on the inherited trigger makes switchMap ask the
 * repository for the history again, ignoring the value itself. The item list is a separate plain
 * field that the screen sets and reads, and it starts empty rather than null.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightBean;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightItem;

import java.util.ArrayList;
import java.util.List;

public class BabyWeightHistoryViewModel extends BaseViewModel {

    private List<BabyHeightWeightItem> list = new ArrayList<>();

    private final LiveData<Resource<BabyHeightWeightBean>> liveData;

    public BabyWeightHistoryViewModel(final RemindRepository remindRepository) {
        liveData = Transformations.switchMap(trigger,
                new Function<String, LiveData<Resource<BabyHeightWeightBean>>>() {
                    @Override
                    public LiveData<Resource<BabyHeightWeightBean>> apply(String input) {
                        return remindRepository.getBabyHeightWeightHistory();
                    }
                });
    }

    public List<BabyHeightWeightItem> getList() {
        return list;
    }

    public void setList(List<BabyHeightWeightItem> list) {
        // Stores the caller's list by reference, so a null argument leaves getList returning null.
        this.list = list;
    }

    public LiveData<Resource<BabyHeightWeightBean>> getLiveData() {
        return liveData;
    }
}

/*
 * Turns two inputs into two request streams. Each value set on flag makes waterLiveData switch to
 * a fresh load of today's water entity. Each value set on cup makes drinkLiveData switch to a post
 * of one cup's state. switchMap drops the previous source when a new value arrives, so only the
 * latest request reaches observers. Neither stream subscribes to its source until it is observed.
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
import com.ci123.recons.vo.remind.WaterBean;

import javax.inject.Inject;

/**
 * Today's water list: setFlag loads it, drink posts one cup (its 1-based index and 1 = drunk,
 * 0 = not drunk) and the answer is the updated list.
 */
public class WaterViewModel extends ViewModel {

    private final MutableLiveData<String> flag = new MutableLiveData<>();
    /**
     * Holds the cup index and the drunk flag (1 or 0), read below as input[0] and input[1].
     */
    private final MutableLiveData<int[]> cup = new MutableLiveData<>();
    private final LiveData<Resource<WaterBean>> waterLiveData;
    private final LiveData<Resource<WaterBean>> drinkLiveData;

    @Inject
    public WaterViewModel(final RemindRepository remindRepository) {
        waterLiveData = Transformations.switchMap(flag, new Function<String, LiveData<Resource<WaterBean>>>() {
            @Override
            public LiveData<Resource<WaterBean>> apply(String input) {
                // A null flag gives an absent source instead of a request.
                return input == null ? AbsentLiveData.<Resource<WaterBean>>create() : remindRepository.getWaterEntity();
            }
        });
        drinkLiveData = Transformations.switchMap(cup, new Function<int[], LiveData<Resource<WaterBean>>>() {
            @Override
            public LiveData<Resource<WaterBean>> apply(int[] input) {
                return input == null ? AbsentLiveData.<Resource<WaterBean>>create() : remindRepository.postWater(input[0], input[1]);
            }
        });
    }

    public void setFlag(String flag) {
        // LiveData passes on every set, even an equal string, so apply runs again each time. This
        // must be called on the main thread.
        this.flag.setValue(flag);
    }

    public void drink(int index, boolean drink) {
        // Example: drink(3, true) sets {3, 1}, which posts cup 3 with state 1.
        cup.setValue(new int[]{index, drink ? 1 : 0});
    }

    public LiveData<Resource<WaterBean>> getWaterLiveData() {
        return waterLiveData;
    }

    public LiveData<Resource<WaterBean>> getDrinkLiveData() {
        return drinkLiveData;
    }
}

/*
 * Loads and updates the user's caring tools through two switchMap pipelines. setFlag starts a
 * fetch of the tool list, and setIds starts an update with the chosen tool ids. Both requests read
 * currentStatus when the new value arrives, so it has to be set beforehand. An empty flag or null
 * ids yields AbsentLiveData instead of a repository call.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.CaringToolsBean;

import java.util.ArrayList;

public class CaringToolsViewModel extends ViewModel {

    private final MutableLiveData<String> flag = new MutableLiveData<>();

    private final MutableLiveData<ArrayList<Integer>> ids = new MutableLiveData<>();

    private final LiveData<Resource<CaringToolsBean>> toolsLiveData;

    private final LiveData<Resource<CaringToolsBean>> updateToolsLiveData;

    /**
     * Starts as an empty string and is passed unchanged to both repository calls.
     */
    public String currentStatus = "";

    public CaringToolsViewModel(final RemindRepository remindRepository) {

        toolsLiveData = Transformations.switchMap(flag, new Function<String, LiveData<Resource<CaringToolsBean>>>() {
            @Override
            public LiveData<Resource<CaringToolsBean>> apply(String input) {
                // The flag's text is only tested for emptiness; the fetch itself is driven by
                // currentStatus.
                return TextUtils.isEmpty(input) ? AbsentLiveData.create() : remindRepository.getCaringTools(currentStatus);
            }
        });

        updateToolsLiveData = Transformations.switchMap(ids, new Function<ArrayList<Integer>, LiveData<Resource<CaringToolsBean>>>() {
            @Override
            public LiveData<Resource<CaringToolsBean>> apply(ArrayList<Integer> input) {
                // An empty list is not null, so it still sends an update.
                return input == null ? AbsentLiveData.create() : remindRepository.updateMineTools(input, currentStatus);
            }
        });
    }

    public void setFlag(String f) {
        flag.setValue(f);
    }

    public void setIds(ArrayList<Integer> ints) {
        ids.setValue(ints);
    }

    public LiveData<Resource<CaringToolsBean>> getToolsLiveData() {
        return toolsLiveData;
    }

    public LiveData<Resource<CaringToolsBean>> getUpdateToolsLiveData() {
        return updateToolsLiveData;
    }
}

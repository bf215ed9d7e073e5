/*
 * Requests the feeding record data whenever setTrigger runs, and caches chart data for each week
 * in a map. switchMap answers each trigger value with a fresh repository LiveData, which
 * getLiveData exposes. The map is written and read by a string key through putList and getList.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordBean;

import java.util.HashMap;
import java.util.List;

public class BabyFeedRecordViewModel extends ViewModel {

    private final MutableLiveData<String> trigger = new MutableLiveData<>();

    //保存记录各个星期的数据
    private HashMap<String, List<Data>> hashMap = new HashMap<>();

    private final LiveData<Resource<BabyFeedRecordBean>> liveData;

    public BabyFeedRecordViewModel(final RemindRepository remindRepository) {

        liveData = Transformations
                .switchMap(trigger, new Function<String, LiveData<Resource<BabyFeedRecordBean>>>() {
                    @Override
                    public LiveData<Resource<BabyFeedRecordBean>> apply(String input) {

                        return remindRepository.getBabyFeedRecordData();
                    }
                });
    }

    /**
     * Returns null for a week that has not been stored yet.
     */
    public List<Data> getList(String str) {
        return hashMap.get(str);
    }

    public void putList(String str ,List<Data> list) {
        // An existing key has its list replaced.
        hashMap.put(str ,list);
    }

    public void setTrigger() {
        // The value is always an empty string and the mapping ignores it, but each call still
        // reaches switchMap and starts a request.
        trigger.setValue("");
    }

    public LiveData<Resource<BabyFeedRecordBean>> getLiveData() {
        return liveData;
    }
}

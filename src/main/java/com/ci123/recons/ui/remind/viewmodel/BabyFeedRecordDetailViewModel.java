/*
 * Holds the state of the feeding detail screen: the detail request, the record and pie lists,
 * neighbour-day flags and date strings. detailLiveData asks the repository again each time the
 * inherited trigger gets a value, and it ignores that value. The lists are plain fields filled
 * through putList and putPieDataList, so they are kept with the ViewModel but are not observable.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.ui.remind.view.PieData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordDetailBean;
import com.ci123.recons.vo.remind.baby.BabyRecord;

import java.util.ArrayList;
import java.util.List;

public class BabyFeedRecordDetailViewModel extends BaseViewModel {

    /**
     * Starts empty, so getList returns a list even before putList is called.
     */
    private List<BabyRecord> list = new ArrayList<>();

    private List<PieData> pieDataList = new ArrayList<>();

    public boolean hasRight;//有无下一日

    public boolean hasLeft;//有无前一日

    public String recordDate;

    public String headerDate;

    public String day;

    private final LiveData<Resource<BabyFeedRecordDetailBean>> detailLiveData;

    public BabyFeedRecordDetailViewModel(final RemindRepository remindRepository) {
        detailLiveData = Transformations.switchMap(trigger, new Function<String, LiveData<Resource<BabyFeedRecordDetailBean>>>() {
            @Override
            public LiveData<Resource<BabyFeedRecordDetailBean>> apply(String input) {

                return remindRepository.getBabyFeedRecordDetailData();
            }
        });
    }

    public List<BabyRecord> getList() {
        return list;
    }

    public void putList(List<BabyRecord> list) {
        // Stores the caller's list by reference, so the caller's later changes show here, and
        // passing null replaces the list with null.
        this.list = list;
    }

    public void putPieDataList(List<PieData> list){
        this.pieDataList = list;
    }

    public List<PieData> getPieDataList(){
        return this.pieDataList;
    }

    public LiveData<Resource<BabyFeedRecordDetailBean>> getDetailLiveData() {
        return detailLiveData;
    }
}

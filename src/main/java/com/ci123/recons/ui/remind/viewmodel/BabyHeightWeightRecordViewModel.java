/*
 * Holds the first and second growth stages of records and picks the chart data set to show from
 * timeSpan and type.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.ci123.pregnancy.activity.weight.view.BabyWeightDataSet;
import com.ci123.recons.datacenter.presenter.babyheightweight.IBabyWeightListChartContraction;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightRecordBean;

public class BabyHeightWeightRecordViewModel extends ViewModel {
    public BabyHeightWeightRecordBean firstStage;
    public BabyHeightWeightRecordBean secondStage;
    public int timeSpan = 1;// 1：第一阶段 其他：第二阶段
    public int type = 1;//1 ：身高 2：体重
    public IBabyWeightListChartContraction.IPresenter mIPresenter;

    public BabyWeightDataSet getCurrentBean() {
        // Returns null when both stages are missing or when the chosen stage is missing.
        if (firstStage == null && secondStage == null) return null;

        // timeSpan 1 selects the first stage, any other value the second; type 1 selects height,
        // any other weight, so timeSpan 2 with type 2 returns secondStage.mWeightDataSet.
        if (timeSpan == 1) {
            if (firstStage == null) return null;
            return type == 1 ? firstStage.mHeightDataSet : firstStage.mWeightDataSet;
        } else {
            if (secondStage == null) return null;
            return type == 1 ? secondStage.mHeightDataSet : secondStage.mWeightDataSet;
        }
    }
}

/*
 * Shows a single rectangle view labelled "睡眠时长/h", filled from the host BabyFeedRecordActivity's
 * "baby_sleep" list. The binding is cached, so the data set is attached only on first inflation.
 * When no activity is attached at that point, the view gets a data set built from
 * `Data.generateEmptyNData(8)` instead.
 */
package com.ci123.recons.ui.remind.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentBabySleepRecordBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.view.baby.RectangleDataSet;

import java.util.List;

public class RecordBabySleepFragment extends BaseFragment {
    private FragmentBabySleepRecordBinding fragmentBabySleepRecordBinding;

    public static RecordBabySleepFragment newInstance() {
        RecordBabySleepFragment recordBabySleepFragment = new RecordBabySleepFragment();
        return recordBabySleepFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the cached root without refetching the list.
        if (fragmentBabySleepRecordBinding == null) {
            fragmentBabySleepRecordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby_sleep_record, container, false);
            fragmentBabySleepRecordBinding.rectSingle.setLabel("睡眠时长/h");

            if (getActivity() != null) {
                List<Data> list = ((BabyFeedRecordActivity) getActivity()).getList("baby_sleep");
                RectangleDataSet rectangleDataSet = new RectangleDataSet(list);
                fragmentBabySleepRecordBinding.rectSingle.setDataSet(rectangleDataSet);
            } else {
                // Fallback when no host activity is attached, so `rectSingle` still receives a
                // data set.
                RectangleDataSet rectangleDataSet = new RectangleDataSet(Data.generateEmptyNData(8));
                fragmentBabySleepRecordBinding.rectSingle.setDataSet(rectangleDataSet);
            }
        }
        return fragmentBabySleepRecordBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    /**
     * Only delegates to the base class; there is no extra visibility handling.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Builds a diaper-record page with one rectangle view whose data set is swapped by a radio group.
 * `onCreateView` reads the "baby_shit" and "baby_urine" lists once from the host
 * BabyFeedRecordActivity and shows the urine list first. Later radio changes rebuild a
 * RectangleDataSet from whichever stored list matches the checked button. Both branches set the
 * same label text.
 */
package com.ci123.recons.ui.remind.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentBabyFecalRecordBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.view.baby.RectangleDataSet;

import java.util.List;

public class RecordBabyFecalFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener{
    FragmentBabyFecalRecordBinding fragmentBabyFecalRecordBinding;
    /**
     * Filled only when `getActivity()` is non-null at first inflation. Otherwise they stay null
     * and are still passed to RectangleDataSet on a radio change.
     */
    private List<Data> shitList;
    private List<Data> urineList;

    public static RecordBabyFecalFragment newInstance() {
        RecordBabyFecalFragment recordBabySleepFragment = new RecordBabyFecalFragment();
        return recordBabySleepFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (fragmentBabyFecalRecordBinding == null) {
            fragmentBabyFecalRecordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby_fecal_record, container, false);
            fragmentBabyFecalRecordBinding.rectSingle.setLabel("尿布使用/次");
            if (getActivity() != null) {
                shitList = ((BabyFeedRecordActivity) getActivity()).getList("baby_shit");
                urineList = ((BabyFeedRecordActivity) getActivity()).getList("baby_urine");
                RectangleDataSet rectangleDataSet = new RectangleDataSet(urineList);
                fragmentBabyFecalRecordBinding.rectSingle.setDataSet(rectangleDataSet);
            }
            // Registered outside the activity check, so switching works even when the lists were
            // never loaded.
            fragmentBabyFecalRecordBinding.rgFecal.setOnCheckedChangeListener(this);
        }
        return fragmentBabyFecalRecordBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each change builds a fresh RectangleDataSet instead of reusing an earlier one. Ids other
        // than the two handled leave the view as it was.
        if (checkedId == R.id.rb_shit) {
            if (fragmentBabyFecalRecordBinding != null) {
                fragmentBabyFecalRecordBinding.rectSingle.setLabel("尿布使用/次");
                RectangleDataSet rectangleDataSet = new RectangleDataSet(shitList);
                fragmentBabyFecalRecordBinding.rectSingle.setDataSet(rectangleDataSet);
            }
        } else if (checkedId == R.id.rb_feed_urine) {
            if (fragmentBabyFecalRecordBinding != null) {
                fragmentBabyFecalRecordBinding.rectSingle.setLabel("尿布使用/次");
                RectangleDataSet rectangleDataSet = new RectangleDataSet(urineList);
                fragmentBabyFecalRecordBinding.rectSingle.setDataSet(rectangleDataSet);
            }

        }
    }

}

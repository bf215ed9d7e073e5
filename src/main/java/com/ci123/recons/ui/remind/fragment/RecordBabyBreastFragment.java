/*
 * Builds a feeding-record page with two rectangle views whose data comes from the host
 * BabyFeedRecordActivity, and a radio group that switches between them. `rectSingle` gets the
 * "baby_feed" list and `rectDouble` gets the "baby_breast" list. Both are wired once, when the
 * binding is first inflated. After that, `onCheckedChanged` only toggles which of the two is
 * visible. The host activity must be a BabyFeedRecordActivity, since both lists come from a cast
 * of `getActivity()`.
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
import com.ci123.pregnancy.databinding.FragmentBabyBreastRecordBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.ui.remind.view.baby.RectangleDataSet;

import java.util.List;

public class RecordBabyBreastFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Cached across `onCreateView` calls, so a recreated view reuses the same root without
     * reloading data.
     */
    FragmentBabyBreastRecordBinding fragmentBabySleepRecordBinding;

    public static RecordBabyBreastFragment newInstance() {
        RecordBabyBreastFragment recordBabySleepFragment = new RecordBabyBreastFragment();
        return recordBabySleepFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, labels, data sets and the listener happen only on the first call. If
        // `getActivity()` was null then, later calls still skip the data and listener setup.
        if (fragmentBabySleepRecordBinding == null) {
            fragmentBabySleepRecordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby_breast_record, container, false);
            fragmentBabySleepRecordBinding.rectSingle.setLabel("喝奶量/ml");
            if (getActivity() != null) {
                // The cast throws ClassCastException if the host is any other activity.
                List<Data> breastList = ((BabyFeedRecordActivity) getActivity()).getList("baby_breast");
                List<Data> feedList = ((BabyFeedRecordActivity) getActivity()).getList("baby_feed");
                RectangleDataSet rectangleDataSet = new RectangleDataSet(feedList);
                fragmentBabySleepRecordBinding.rectSingle.setDataSet(rectangleDataSet);
                fragmentBabySleepRecordBinding.rectDouble.setLabel("喂奶时长/min");
                RectangleDataSet rectangleDataSet2 = new RectangleDataSet(breastList);
                fragmentBabySleepRecordBinding.rectDouble.setDataSet(rectangleDataSet2);
                // The listener is registered only inside the activity branch. The starting
                // visibility of the two views comes from the layout.
                fragmentBabySleepRecordBinding.rgFeed.setOnCheckedChangeListener(this);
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


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id other than `rb_breast` or `rb_feed_bottle` leaves both views unchanged.
        if (checkedId == R.id.rb_breast) {
            if (fragmentBabySleepRecordBinding != null) {
                fragmentBabySleepRecordBinding.rectDouble.setVisibility(View.VISIBLE);
                fragmentBabySleepRecordBinding.rectSingle.setVisibility(View.GONE);
            }
        } else if (checkedId == R.id.rb_feed_bottle) {
            if (fragmentBabySleepRecordBinding != null) {
                fragmentBabySleepRecordBinding.rectDouble.setVisibility(View.GONE);
                fragmentBabySleepRecordBinding.rectSingle.setVisibility(View.VISIBLE);
            }
        }
    }
}

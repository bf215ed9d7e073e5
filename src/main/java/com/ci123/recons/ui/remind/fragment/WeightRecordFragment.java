/*
 * Shows one baby growth chart, either weight or height, chosen by the type argument that the two
 * factory methods set. Data comes from a BabyHeightWeightRecordViewModel shared with the host
 * activity. The chart is fed once the chart view has a non-zero width and loadSuccess has been
 * called, whichever happens last. A timeSpan of 1 selects the firstStage data sets, and any other
 * value selects secondStage.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentBabyHeightWeightBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.viewmodel.BabyHeightWeightRecordViewModel;

import java.util.Objects;

public class WeightRecordFragment extends BaseFragment {
    private FragmentBabyHeightWeightBinding mBinding;
    private BabyHeightWeightRecordViewModel mViewModel;
    /**
     * Set by loadSuccess and never cleared; the layout listener waits on it.
     */
    private boolean dataLoaded;
    /**
     * Kept so loadSuccess can run the same check directly. While it is null, before
     * onActivityCreated, loadSuccess only sets the flag and the first layout pass feeds the chart.
     */
    private View.OnLayoutChangeListener mLayoutListener;


    public static WeightRecordFragment newInstanceWeight() {
        WeightRecordFragment fragment = new WeightRecordFragment();
        Bundle args = new Bundle();
        args.putString("type", "weight");
        fragment.setArguments(args);
        return fragment;
    }

    public static WeightRecordFragment newInstanceHeight() {
        WeightRecordFragment fragment = new WeightRecordFragment();
        Bundle args = new Bundle();
        args.putString("type", "height");
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby_height_weight, container, false);
        return mBinding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so fragments under the same activity share one instance and its
        // loaded stages.
        mViewModel = ViewModelProviders.of(getActivity()).get(BabyHeightWeightRecordViewModel.class);

        mLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The chart is fed only after it has a non-zero width and loadSuccess has been
                // called. If the data arrives after the last layout pass, loadSuccess runs this
                // check itself.
                if (v.getWidth() > 0 && dataLoaded) {
                    if (mViewModel.timeSpan == 1) {
                        mBinding.wtWeightTable.setBabyInitData(isWeight() ? mViewModel.firstStage.mWeightDataSet : mViewModel.firstStage.mHeightDataSet, 2);
                    } else {
                        mBinding.wtWeightTable.setBabyInitData(isWeight() ? mViewModel.secondStage.mWeightDataSet : mViewModel.secondStage.mHeightDataSet, 2);
                    }
                    // Detaches after the first feed so later layout passes don't resend the data;
                    // loadSuccess can still invoke the listener through the saved field.
                    mBinding.wtWeightTable.removeOnLayoutChangeListener(this);
                }
            }
        };
        mBinding.wtWeightTable.addOnLayoutChangeListener(mLayoutListener);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadSuccess() {
        dataLoaded = true;
        if (mLayoutListener != null) {
            View v = mBinding.wtWeightTable;
            // Passes the view's current bounds as both the new and the old values; the listener
            // reads only the width, so the other arguments just fill the signature.
            mLayoutListener.onLayoutChange(v, v.getLeft(), v.getTop(), v.getRight(), v.getBottom(), v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        }
    }

    private boolean isWeight() {
        // Needs the arguments set by a factory method; any type other than "weight" shows height
        // data.
        return Objects.equals(getArguments().getString("type"), "weight");
    }
}

/*
 * initData maps the "type" extra onto the view model and stores the presenter there. It then adds
 * a height or weight table fragment and requests both growth stages at once. Each loadSuccess
 * saves its stage's data into the view model. The fragment is told to refresh only when the
 * arriving stage matches the span it currently shows.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyHeightWeightRecordBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.datacenter.presenter.babyheightweight.BabyWeightListChartPresenter;
import com.ci123.recons.datacenter.presenter.babyheightweight.IBabyWeightListChartContraction;
import com.ci123.recons.ui.remind.fragment.WeightRecordFragment;
import com.ci123.recons.ui.remind.viewmodel.BabyHeightWeightRecordViewModel;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightRecordBean;

/**
 * The baby's height or weight growth table ("type" extra: 1 height, 0 weight). The records of both
 * growth stages are loaded here into the shared BabyHeightWeightRecordViewModel, which the table
 * (a WeightRecordFragment) reads once told by loadSuccess.
 */
public class BabyHeightWeightRecordActivity extends BaseActivity<ActivityBabyHeightWeightRecordBinding> implements Injectable,
        IBabyWeightListChartContraction.IView {

    /**
     * Stage numbers passed to the presenter and returned to loadSuccess as currentSpan.
     */
    private static final int FIRST_STAGE = 1;
    private static final int SECOND_STAGE = 2;

    private BabyHeightWeightRecordViewModel viewModel;
    private WeightRecordFragment fragment;

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_height_weight_record;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void initData() {
        // Only an extra of 0 means weight. A missing extra defaults to 1, which means height.
        boolean weight = getIntent().getIntExtra("type", 1) == 0;
        viewModel = ViewModelProviders.of(this).get(BabyHeightWeightRecordViewModel.class);
        // The view model uses its own codes, the reverse of the extra's: extra 0 (weight) gives
        // type 2, and height gives type 1.
        viewModel.type = weight ? 2 : 1;
        viewModel.mIPresenter = new BabyWeightListChartPresenter(this);
        Toolbar toolbar = getDataBinding().getRoot().findViewById(R.id.toolbar);
        toolbar.setTitle(weight ? R.string.baby_weight_record : R.string.baby_height_record);
        initToolBar(toolbar);
        // The fragment must exist before the loads are requested, because loadSuccess calls into
        // it.
        fragment = weight ? WeightRecordFragment.newInstanceWeight() : WeightRecordFragment.newInstanceHeight();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
        // Both stages are requested together and nothing assumes which answer arrives first. Each
        // answer is stored by the span it carries.
        viewModel.mIPresenter.loadWeightChartList(FIRST_STAGE);
        viewModel.mIPresenter.loadWeightChartList(SECOND_STAGE);
    }

    @Override
    public void loadSuccess(BabyHeightWeightRecordBean data, int currentSpan) {
        if (currentSpan == FIRST_STAGE) {
            viewModel.firstStage = data;
        } else {
            viewModel.secondStage = data;
        }
        // Any span other than FIRST_STAGE counts as the second stage. With timeSpan 2 a
        // SECOND_STAGE answer refreshes the table, with timeSpan 1 it is only stored, and with
        // timeSpan 3 it refreshes too.
        if (viewModel.timeSpan == currentSpan || (viewModel.timeSpan != FIRST_STAGE && currentSpan != FIRST_STAGE)) {
            fragment.loadSuccess();
        }
    }
}

package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityFetalmovementhistroyBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.view.baby.RectangleDataSet;
import com.ci123.recons.ui.remind.viewmodel.FetalMovementHistoryViewModel;
import com.ci123.recons.vo.Status;

/**
 * The history of fetal movement counts: the chart of the recent days on top, then the sessions
 * day by day (from the records kept on the device).
 */
public class FetalMovementHistoryActivity extends BaseActivity<ReconsActivityFetalmovementhistroyBinding> implements Injectable {

    @javax.inject.Inject
    public android.arch.lifecycle.ViewModelProvider.Factory mFactory;

    @javax.inject.Inject
    public com.ci123.recons.ui.remind.adapter.RFetalMovementAdapter mRFetalMovementAdapter;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_fetalmovementhistroy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar((android.support.v7.widget.Toolbar) getDataBinding().getRoot().findViewById(R.id.toolbar));
        initData();
    }

    @Override
    protected void initData() {
        injectLoadingLayout(getDataBinding().loadingLayout);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FetalMovementHistoryViewModel viewModel = ViewModelProviders.of(this, mFactory).get(FetalMovementHistoryViewModel.class);
        viewModel.getLiveData().observe(this, resource -> {
            if (resource == null || resource.status != Status.SUCCESS || resource.data == null) {
                return;
            }
            mRFetalMovementAdapter.setFetalMovementEntities(resource.data.mFetalMovementEntities,
                    new RectangleDataSet(resource.data.mDataList));
            // the chart row needs its data before the list is shown
            if (getDataBinding().recyclerView.getAdapter() == null) {
                getDataBinding().recyclerView.setAdapter(mRFetalMovementAdapter);
            } else {
                mRFetalMovementAdapter.notifyDataSetChanged();
            }
            if (resource.data.mFetalMovementEntities.isEmpty()) {
                showEmpty();
            } else {
                showSuccess();
            }
        });
        showLoading();
        viewModel.toTrigger();
    }
}

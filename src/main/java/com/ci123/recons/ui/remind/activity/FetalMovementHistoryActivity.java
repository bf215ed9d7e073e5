package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityFetalmovementhistroyBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;

/**
 * The history of fetal movement counts.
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
    }
}

package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyWeightHistoryBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;

/**
 * The baby's height and weight history.
 */
public class BabyWeightHistoryActivity extends BaseActivity<ActivityBabyWeightHistoryBinding> implements Injectable {

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_weight_history;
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

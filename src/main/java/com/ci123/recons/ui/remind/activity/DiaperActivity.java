package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityDiaperBinding;
import com.ci123.recons.base.BaseActivity;


/**
 * Recording a diaper change.
 */
public class DiaperActivity extends BaseActivity<ActivityDiaperBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_diaper;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        initData();
    }

    @Override
    protected void initData() {
    }
}

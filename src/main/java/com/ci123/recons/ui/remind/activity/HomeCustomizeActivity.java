package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityHomeCustomizeBinding;
import com.ci123.recons.base.BaseActivity;


/**
 * Choosing and ordering the cards of the home screen (extra "is_baby").
 */
public class HomeCustomizeActivity extends BaseActivity<ActivityHomeCustomizeBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_home_customize;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().tbToolbar);
        initData();
    }

    @Override
    protected void initData() {
    }
}

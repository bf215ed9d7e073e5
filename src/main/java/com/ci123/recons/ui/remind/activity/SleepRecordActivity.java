package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivitySleepRecordBinding;
import com.ci123.recons.base.BaseActivity;


/**
 * Recording the baby's sleep, timed or entered by hand.
 */
public class SleepRecordActivity extends BaseActivity<ActivitySleepRecordBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_sleep_record;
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

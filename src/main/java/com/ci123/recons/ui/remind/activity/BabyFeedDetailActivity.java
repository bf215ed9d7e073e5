package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyFeedDetailBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;

/**
 * The baby's records of one day, filtered by kind (milk, bottle, sleep, diaper).
 */
public class BabyFeedDetailActivity extends BaseActivity<ActivityBabyFeedDetailBinding> implements Injectable {

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_feed_detail;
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

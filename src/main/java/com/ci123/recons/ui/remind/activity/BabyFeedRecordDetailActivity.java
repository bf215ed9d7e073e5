package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyFeedRecordDetailBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;

/**
 * All baby records day by day, each day with its 24-hour pie.
 */
public class BabyFeedRecordDetailActivity extends BaseActivity<ActivityBabyFeedRecordDetailBinding> implements Injectable {

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_feed_record_detail;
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

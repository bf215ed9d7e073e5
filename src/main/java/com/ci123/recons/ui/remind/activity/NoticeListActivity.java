package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityRemindListBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;

/**
 * The daily notices of a pregnancy week (extras "week", "day").
 */
public class NoticeListActivity extends BaseActivity<ReconsActivityRemindListBinding> implements Injectable {

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_remind_list;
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

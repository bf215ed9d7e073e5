package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityCaringToolsBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;

/**
 * All caring tools by group.
 */
public class CaringToolsActivity extends BaseActivity<ReconsActivityCaringToolsBinding> implements Injectable {

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_caring_tools;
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

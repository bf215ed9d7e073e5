package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityAddMilestoneMienBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;

/**
 * Adding a photo and a note to a baby milestone.
 */
public class AddMilestoneMien extends BaseActivity<ActivityAddMilestoneMienBinding> implements Injectable {

    @Override
    protected int layoutId() {
        return R.layout.activity_add_milestone_mien;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        initData();
    }

    @Override
    protected void initData() {
    }
}

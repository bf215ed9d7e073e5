package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityAddBabydataBinding;
import com.ci123.recons.base.BaseActivityWithSelectBabyId;


/**
 * Adding a height and weight record of the baby.
 */
public class AddBabyDataActivity extends BaseActivityWithSelectBabyId<ActivityAddBabydataBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_add_babydata;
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

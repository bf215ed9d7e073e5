package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityGiftPackageSuccessBinding;
import com.ci123.recons.base.BaseActivity;


/**
 * Shown after a gift package was paid for.
 */
public class ActivityGiftPackagePaySuccess extends BaseActivity<ActivityGiftPackageSuccessBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_gift_package_success;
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

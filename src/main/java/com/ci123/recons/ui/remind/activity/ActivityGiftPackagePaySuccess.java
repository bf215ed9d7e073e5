/*
 * Fills the paid-package screen from the Parcelable extra and closes at once when the extra is
 * missing. Each coupon is listed on its own line as its title and description. The look-package
 * button toggles that coupon list between shown and gone.
 */
package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;


import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityGiftPackageSuccessBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.remind.home.GiftPackageBean;


/**
 * Shown after the gift package ("data", a GiftPackageBean.Data) is paid: what was bought and the
 * coupons it holds.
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
        GiftPackageBean.Data data = getIntent().getParcelableExtra("data");
        if (data == null) {
            finish();
            return;
        }
        ActivityGiftPackageSuccessBinding binding = getDataBinding();
        // The paid price goes into the placeholder of the gift_package_paid string.
        binding.tvPayPrice.setText(getString(R.string.gift_package_paid, data.price));
        binding.tvPackageTitle.setText(data.title);
        binding.tvPackageDesc.setText(data.desc);
        StringBuilder coupons = new StringBuilder();
        // coupons is iterated without a null check, so the extra must carry a list, even an empty
        // one.
        for (GiftPackageBean.CouponsItem item : data.coupons) {
            coupons.append(item.title).append("  ").append(item.desc).append('\n');
        }
        // trim drops the newline after the last coupon, and gives empty text when there are no
        // coupons.
        binding.tvTip.setText(coupons.toString().trim());
        binding.tvLookPackage.setOnClickListener(v -> binding.tvTip.setVisibility(
                binding.tvTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }
}

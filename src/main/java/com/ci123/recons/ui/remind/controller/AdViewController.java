/*
 * Shows a list of ad entries in one of two layouts, chosen by a constructor flag, and hides the
 * whole block when the list is empty. update reloads only when the incoming list differs deeply
 * from the current one, then passes it to the binding under the id from dataId. stopAutoScroll
 * halts the banner's turning.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.databinding.VcRemindAdBinding;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.widget.XViewController;

import java.util.List;

public class AdViewController extends XViewController<List<AdEntity>> {

    @Override
    protected int dataId() {
        // update passes this value to binding.setVariable, so it must match the variable id
        // declared in both ad layouts.
        return 1;
    }

    @Override
    protected void onRefresh() {

    }

    public AdViewController(Context context, boolean isBaby) {
        super(context);
        this.isBaby = isBaby;
    }

    private boolean isBaby = false;

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        // Visibility is decided only here, from the data the controller holds when the binding is
        // created.
        binding.getRoot().setVisibility(ListUtils.isEmpty(getData()) ? View.GONE : View.VISIBLE);
    }

    public void stopAutoScroll(){
        // The instanceof test is also false for a null binding, so calling this before the binding
        // exists does nothing.
        if(binding instanceof VcRemindAdBinding){
            VcRemindAdBinding adBinding = (VcRemindAdBinding) binding;
            adBinding.convenientBanner.stopTurning();
        }
    }

    @Override
    public void update(List<AdEntity> data) {
        // Loading comes before setVariable so that getData already returns the new list when the
        // binding reads it; an equal list skips both steps.
        if (!ListUtils.deepEquals(getData(), data)){
            loadData(data);
            binding.setVariable(dataId(), data);
        }
    }

    @Override
    protected int resLayoutId() {
        return isBaby ? R.layout.vc_remind_ad_baby : R.layout.vc_remind_ad;
    }

    @Override
    public boolean isHide() {
        return false;
    }
}

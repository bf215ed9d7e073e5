/*
 * Shows experts in a horizontal, snapping list forced to screen width. Unlike
 * ExpertListViewController, it has no empty-data check, and whatever getData returns goes straight
 * to the adapter.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.VcRemindExpertBinding;
import com.ci123.pregnancy.fragment.remind.FixLinearSnapHelper;
import com.ci123.recons.ui.remind.adapter.ExpertAdapter;
import com.ci123.recons.vo.remind.Expert;
import com.ci123.recons.widget.WrapLayoutManager.WrapContentLinearLayoutManager;
import com.ci123.recons.widget.XViewController;

import java.util.List;

public class ExpertViewController extends XViewController<List<Expert>> {

    private ExpertAdapter expertAdapter;
    private VcRemindExpertBinding expertBinding;
    public ExpertViewController(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_expert;
    }

    @Override
    protected int dataId() {
        // Returned as the binding variable id; the experts reach the list through the adapter, not
        // the binding.
        return 0;
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        expertBinding = (VcRemindExpertBinding) binding;
        // The cast needs the list's parent to be a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) expertBinding.rvList.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        expertBinding.rvList.setLayoutParams(params);
        // Horizontal and not reversed; the wrap-content manager sizes the list's height from its
        // items.
        expertBinding.rvList.setLayoutManager(new WrapContentLinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));

        // The adapter gets the data as it is, including null or empty lists.
        expertAdapter =  new ExpertAdapter(getData(),getContext());
        expertBinding.rvList.setAdapter(expertAdapter);

        FixLinearSnapHelper mFixLinearSnapHelper = new FixLinearSnapHelper();
        // A snap helper is created and attached each time the binding is set up.
        mFixLinearSnapHelper.attachToRecyclerView(expertBinding.rvList);
    }
}

/*
 * Shows experts in a horizontal list that snaps to items and is as wide as the screen. When there
 * is no data, the list is hidden and no adapter is built. After setup, the controller asks the
 * list's parent not to intercept its touch events, so horizontal swipes reach the list.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsRemindExpertBinding;
import com.ci123.pregnancy.fragment.remind.FixLinearSnapHelper;
import com.ci123.recons.ui.remind.adapter.ExpertAdapter;
import com.ci123.recons.vo.remind.Expert;
import com.ci123.recons.widget.WrapLayoutManager.WrapContentLinearLayoutManager;
import com.ci123.recons.widget.XViewController;

import java.util.List;

public class ExpertListViewController extends XViewController<List<Expert>> {

    private ExpertAdapter expertAdapter;
    private ReconsRemindExpertBinding remindExpertBinding;

    public ExpertListViewController(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.recons_remind_expert;
    }

    @Override
    protected int dataId() {
        // Returned as the binding variable id; the expert list is passed to the adapter directly,
        // not through the binding.
        return 0;
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        remindExpertBinding = (ReconsRemindExpertBinding) binding;
        // Null or empty data hides the list and returns early. Nothing later in this method makes
        // it visible again.
        if (getData() == null || getData().isEmpty()) {
            remindExpertBinding.rvList.setVisibility(View.GONE);
            return;
        }
        // The cast requires the list's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) remindExpertBinding.rvList.getLayoutParams();
        // Full screen width is forced so the list spans the whole screen whatever width the layout
        // sets.
        params.width = ScreenUtils.getScreenWidth();
        remindExpertBinding.rvList.setLayoutParams(params);
        remindExpertBinding.rvList.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        expertAdapter = new ExpertAdapter(getData(), getContext());
        remindExpertBinding.rvList.setAdapter(expertAdapter);

        // A new snap helper is attached on every binding setup, together with the new adapter.
        FixLinearSnapHelper mFixLinearSnapHelper = new FixLinearSnapHelper();
        mFixLinearSnapHelper.attachToRecyclerView(remindExpertBinding.rvList);
        // Only the direct parent gets the request; Android passes it on up the view hierarchy.
        remindExpertBinding.rvList.getParent().requestDisallowInterceptTouchEvent(true);
    }
}

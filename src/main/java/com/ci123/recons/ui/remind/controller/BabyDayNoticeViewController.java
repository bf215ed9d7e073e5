/*
 * Renders baby daily notice items in a vertical list and routes taps. Tapping an item opens the
 * detail screen for that item's id, and tapping the "more" layout opens the full baby notices
 * screen. Each time the binding is created, a new adapter is built with the controller as its
 * click listener and given the current data.
 */
package com.ci123.recons.ui.remind.controller;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.VcRemindBabyDailyNoticeBinding;
import com.ci123.recons.ui.remind.activity.BabyNoticesActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.adapter.BabyDailyNoticeAdapter;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.BabyDailyNoticeItem;
import com.ci123.recons.widget.XViewController;

import java.util.List;

public class BabyDayNoticeViewController extends XViewController<List<BabyDailyNoticeItem>> implements BaseRvAdapter.OnItemClickListener<BabyDailyNoticeItem> {

    @Override
    protected int resLayoutId() {
        return R.layout.vc_remind_baby_daily_notice;
    }

    @Override
    protected int dataId() {
        // Returned as the binding variable id; nothing in this class reads it.
        return 0;
    }

    @Override
    protected void onRefresh() {

    }

    /**
     * Holds the cast binding from the last onCreatedBinding call; it is written there but read
     * only locally.
     */
    private VcRemindBabyDailyNoticeBinding vcRemindBabyDailyNoticeBinding;

    public BabyDayNoticeViewController(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        // The cast assumes the binding comes from vc_remind_baby_daily_notice, as resLayoutId
        // returns; any other binding type throws ClassCastException.
        vcRemindBabyDailyNoticeBinding = (VcRemindBabyDailyNoticeBinding) binding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        vcRemindBabyDailyNoticeBinding.recycler.setLayoutManager(linearLayoutManager);
        BabyDailyNoticeAdapter babyDailyNoticeAdapter = new BabyDailyNoticeAdapter();
        vcRemindBabyDailyNoticeBinding.recycler.setAdapter(babyDailyNoticeAdapter);
        // The listener is set before the data so that the rows the adapter builds for this data
        // can report taps back to onItemClick.
        babyDailyNoticeAdapter.setOnItemClickListener(this);
        babyDailyNoticeAdapter.setData(getData());
        ViewClickHelper.durationDefault(vcRemindBabyDailyNoticeBinding.layoutDnMore, v -> {
            Intent intent = new Intent(getContext(), BabyNoticesActivity.class);
            getContext().startActivity(intent);
        });
    }

    @Override
    public void onItemClick(BaseHolder holder, BabyDailyNoticeItem data) {
        Intent intent = new Intent(getContext(), NoticeDetailActivity.class);
        // Only the notice id is passed, under the "id" extra; the detail screen gets nothing else
        // about the item.
        intent.putExtra("id", data.id);
        getContext().startActivity(intent);
    }
}

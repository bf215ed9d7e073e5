/*
 * Claims every row whose item is a PBAds and binds that item through the holder's data binding.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBAds;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

/**
 * The ad banner row (PBAds) of the remind lists, bound to pb_baby_remind_ad_baby.
 */
public class PBBabyRemindAdAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBAds> {

    public PBBabyRemindAdAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        return data.get(position) instanceof PBAds;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return BaseHolder.instance(mInflater, R.layout.pb_baby_remind_ad_baby, parent, 2);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBAds> holder) {
        // executePendingBindings applies the bound values right away, so the row is fully drawn in
        // this pass and not one frame later.
        holder.bindData((PBAds) items.get(position));
        holder.binding.executePendingBindings();
    }
}

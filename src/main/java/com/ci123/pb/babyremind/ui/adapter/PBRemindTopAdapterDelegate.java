/*
 * Binds the top card of the remind list and makes the whole card open, through RouteCenter, the
 * URL carried by its PBBabyRemindTop item.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindTop;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.util.route.RouteCenter;

import java.util.List;

public class PBRemindTopAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PBBabyRemindTop> {
    public PBRemindTopAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        return data.get(position) instanceof PBBabyRemindTop;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BaseHolder(DataBindingUtil.inflate(mInflater, R.layout.pb_baby_remind_top, parent, false), 81);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> data, int position, BaseHolder<PBBabyRemindTop> holder) {
        PBBabyRemindTop item = (PBBabyRemindTop) data.get(position);
        holder.bindData(item);
        // Flushes the binding at once, so a recycled card shows the new item immediately.
        holder.binding.executePendingBindings();
        // The click handler captures this item, so each rebind points the card at the current
        // item's url rather than an earlier item's.
        ViewClickHelper.durationDefault(holder.binding.getRoot(), (v) -> {
            RouteCenter.navigate(v.getContext(), item.url);
        });
    }
}

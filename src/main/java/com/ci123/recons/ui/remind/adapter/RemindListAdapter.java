/*
 * Lists daily notices on top of BaseRvAdapter. DailyNoticeHeader entries get their own view type
 * and the sticky layout, and the same data list is exposed to the sticky-header handler. On a
 * non-empty list, each row forwards clicks to the item listener and the last row hides its bottom
 * view. With an empty list, both the view type and binding fall back to the base class.
 */
package com.ci123.recons.ui.remind.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsItemDailyRemindBinding;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.notice.DailyNotice;
import com.ci123.recons.vo.remind.notice.DailyNoticeHeader;

import java.util.List;

public class RemindListAdapter extends BaseRvAdapter<DailyNotice>
        implements StickyHeaderHandler {

    @Override
    public int layoutId() {
        return R.layout.recons_item_daily_remind;
    }

    @Override
    public int brId() {
        return 72;
    }

    /**
     * View type used only for DailyNoticeHeader entries.
     */
    private final int TYPE_STICK = 3;

    @Override
    public BaseHolder<DailyNotice> onCreateViewHolder(final ViewGroup parent, int viewType) {
        BaseHolder<DailyNotice> baseHolder = null;
        if (viewType == TYPE_STICK) {
            ViewDataBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.recons_item_daily_remind_sticky, parent, false);
            baseHolder = new BaseHolder<>(binding, 78);
        } else {
            baseHolder = super.onCreateViewHolder(parent, viewType);
        }
        return baseHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The size check keeps an empty list from being indexed; in that case the base class picks
        // the type.
        return getData().size() > 0 && getData().get(position) instanceof  DailyNoticeHeader
                ? TYPE_STICK
                : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseHolder<DailyNotice> holder, int position) {
        // With no data, binding is left entirely to the base class.
        if(getData().size() <= 0){
            super.onBindViewHolder(holder, position);
        } else {
            final DailyNotice remind = getData().get(position);
            if (mListener != null) {
                ViewClickHelper.durationDefault(holder.binding.getRoot(), (view) -> {
                    mListener.onItemClick(holder, remind);
                });
            }
            // Only the final row hides bottomView. The cast assumes that row was inflated from the
            // normal item layout.
            if (position == getItemCount() - 1) {
                ((ReconsItemDailyRemindBinding) holder.binding).bottomView.setVisibility(View.GONE);
            }
            holder.bindData(remind);
        }
    }

    @Override
    public List<?> getAdapterData() {
        return getData();
    }
}

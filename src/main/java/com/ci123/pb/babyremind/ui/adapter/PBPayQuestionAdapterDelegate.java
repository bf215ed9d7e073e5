/*
 * Binds one paid question item into its data-bound layout and makes the whole row open the item's
 * destination through KotlinClickHandler. Each bind rebinds the data, enables playback on the
 * myProgress view, and sets a new click handler that captures the item just bound.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.PbBabyRemindPayQuestionItemBinding;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.PayQuestionItem;

import java.util.List;

public class PBPayQuestionAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PayQuestionItem>{
    public PBPayQuestionAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        return data.get(position) instanceof PayQuestionItem;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BaseHolder(DataBindingUtil.inflate(mInflater, R.layout.pb_baby_remind_pay_question_item, parent, false), 58);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PayQuestionItem> holder) {
        PayQuestionItem item = (PayQuestionItem) items.get(position);
        holder.bindData(item);
        holder.binding.executePendingBindings();
        ((PbBabyRemindPayQuestionItemBinding)holder.binding).myProgress.setEnablePlay(true);
        // The handler captures this bind's item, so a recycled row opens the links of the item it
        // shows now, not those of an earlier one. appId, wxaPage and questionLink are passed on
        // together with the Index_Expert_Question event type.
        ViewClickHelper.durationDefault(holder.binding.getRoot(), (v) -> {
            KotlinClickHandler.INSTANCE.navigateHandler(v, item.appId, item.wxaPage, item.questionLink, UmengEvent.EventType.Index_Expert_Question);
        });
    }
}

/*
 * Shows a card list of Expert items, each inflated with data binding into item_vc_remind_expert
 * and bound through BaseHolder. A CardAdapterHelper sized to the screen width sets card padding
 * and extrusion when holders are created, then adjusts each card by its position at bind time.
 * Tapping a card logs an analytics event and passes the expert's appId, wxaPage and link to
 * KotlinClickHandler, which does the navigation.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.Expert;
import com.view.jameson.library.CardAdapterHelper;

import java.util.List;

/**
 * 名医课堂
 */

public class ExpertAdapter extends RecyclerView.Adapter<BaseHolder<Expert>> {
	private Context context;
	private List<Expert> experts;
	private CardAdapterHelper mCardAdapterHelper;

	public ExpertAdapter(List<Expert> experts, Context context) {
		this.experts = experts;
		this.context = context;
		mCardAdapterHelper = new CardAdapterHelper(ScreenUtils.getScreenWidth());
		mCardAdapterHelper.setAlign(true);
	}

	@Override
	public BaseHolder<Expert> onCreateViewHolder(ViewGroup parent, int viewType) {
		// The 15dp padding and 63dp extrusion are converted to pixels with the device density, so
		// at a density of 2.0 they become 30px and 126px; they are set again on every holder
		// creation.
		mCardAdapterHelper.setPagePadding((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics()));
		mCardAdapterHelper.setPageExtrude((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 63, context.getResources().getDisplayMetrics()));

		ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
				LayoutInflater.from(context),
				R.layout.item_vc_remind_expert,
				parent,
				false
		);
		mCardAdapterHelper.onCreateViewHolder(parent, viewDataBinding.getRoot());
		return new BaseHolder<>(viewDataBinding, 31);
	}

	@Override
	public void onBindViewHolder(BaseHolder<Expert> holder, int position) {
		// The helper runs before the data is bound and gets the position and the total of
		// getItemCount() items, so it can lay out this card by where it sits in the list.
		mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
		holder.bindData(experts.get(position));

		ViewClickHelper.durationDefault(holder.itemView, v -> {
			UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Index_Expert_Lesson, null);
			Expert expert = experts.get(position);
			KotlinClickHandler.INSTANCE.navigateHandler(v, expert.appId, expert.wxaPage, expert.link);
		});
	}

	@Override
	public int getItemCount() {
		return experts.size();
	}
}

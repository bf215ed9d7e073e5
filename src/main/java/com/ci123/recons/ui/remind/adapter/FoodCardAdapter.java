/*
 * Displays meal recommendation cards from a list of Food.FoodList, each built from
 * item_remind_meal_item, with a CardAdapterHelper sized to the screen width handling page padding
 * and extrusion. Binding makes the cover and photo 40% as tall as the card is wide, loads the
 * photo with Glide, fills in the title and time, and lists up to three dish names as white text
 * views. A tap logs an analytics event with the one-based card position and opens DietAide with
 * the item's month, combine and time.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.dietaide.DietAide;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.baby.Food;
import com.view.jameson.library.CardAdapterHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoodCardAdapter extends RecyclerView.Adapter<FoodCardAdapter.ViewHolder> {

	private Context context;

	private List<Food.FoodList> foods;
	private CardAdapterHelper mCardAdapterHelper;

	public FoodCardAdapter(Context context, List<Food.FoodList> foods) {
		this.context = context;
		this.foods = foods;
		mCardAdapterHelper = new CardAdapterHelper(ScreenUtils.getScreenWidth());
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// 8dp padding and 20dp extrusion are converted to pixels with the parent's display metrics
		// each time a holder is created.
		mCardAdapterHelper.setPagePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics()));
		mCardAdapterHelper.setPageExtrude((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, parent.getResources().getDisplayMetrics()));

		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_meal_item, parent, false);
		mCardAdapterHelper.onCreateViewHolder(parent, itemView);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
		final Food.FoodList food = foods.get(position);
		ViewClickHelper.durationDefault(holder.itemView, v -> {
			Map<String, String> map = new HashMap<>();
			// food_type is one-based: the first card sends "1" and the third sends "3".
			map.put("food_type", String.valueOf(position + 1));
			UmengEvent.sendEvent(context, UmengEvent.EventType.Recipe_Diet, map);

			Intent intent = new Intent(context, DietAide.class);
			intent.putExtra("month", food.month);
			intent.putExtra("combine", food.combine);
			// DietAide receives time lowered by one, so a food with time 1 opens it with time 0.
			intent.putExtra("time", food.time - 1);
			context.startActivity(intent);
		});
		// The width is read after the helper's bind step earlier in this method; for a 300px
		// width, both image views become 300 by 120px.
		int width = holder.itemView.getLayoutParams().width;
		holder.cover.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width * 0.4f)));
		holder.mealpic.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width * 0.4f)));
		GlideApp.with(holder.itemView.getContext())
				.load(food.img)
				.dontAnimate()
				.into(holder.mealpic);
		holder.title.setText(food.name);
		holder.time.setText(food.time_str);
		// The time label is hidden only when time is 4, and is set visible otherwise so that a
		// recycled holder does not keep an earlier GONE state.
		if (4 == food.time) {
			holder.time.setVisibility(View.GONE);
		} else {
			holder.time.setVisibility(View.VISIBLE);
		}

		// Holders are recycled, so the previous item's dish views must be removed or the names
		// would pile up.
		holder.dishslayout.removeAllViews();
		List<Food.FoodData> list = food.data;
		if (list != null && list.size() > 0) {
			// at most three dishes are listed
			for (int i = 0; i < list.size() && i <= 2; i++) {
				TextView textView = new TextView(holder.itemView.getContext());
				textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				textView.setTextColor(Color.WHITE);
				textView.setTextSize(14);
				textView.setMaxLines(1);
				textView.setText(list.get(i).name);
				holder.dishslayout.addView(textView);
			}
		}

	}

	@Override
	public int getItemCount() {
		return foods.size();
	}

	/**
	 * Looks up the card's subviews once per inflated item so binding does not search the view tree
	 * again.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		public final ImageView mealpic;
		public final View cover;
		public final TextView title;
		public final TextView time;
		public final LinearLayout dishslayout;


		public ViewHolder(View view) {
			super(view);
			mealpic = view.findViewById(R.id.mealpic);
			cover = view.findViewById(R.id.cover);
			title = (TextView) view.findViewById(R.id.title);
			time = (TextView) view.findViewById(R.id.time);
			dishslayout = (LinearLayout) view.findViewById(R.id.dishslayout);
		}
	}
}

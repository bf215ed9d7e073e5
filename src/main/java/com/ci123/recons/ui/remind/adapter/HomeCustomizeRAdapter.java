/*
 * Lists home customization entries, each with an add or delete button, and lets the user reorder
 * them by vertical drag through the inner ItemTouchHelper callback. Three lists are kept: list
 * backs the display, moveList follows it through removals, additions and drags to record the
 * user's order, and sourceList keeps the constructor's order for comparison. Tapping an item's
 * button removes it, sets its status from the adapter's kind, and passes it to the registered
 * HomeCustomizeDataSetChanged, such as another instance of this adapter, whose onChanged appends
 * it.
 */
package com.ci123.recons.ui.remind.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.home.CustomizeItemStatus;
import com.ci123.recons.vo.remind.home.HomeCustomizeData;

import java.util.ArrayList;
import java.util.List;

public class HomeCustomizeRAdapter extends RecyclerView.Adapter<HomeCustomizeRAdapter.MyViewHolder> implements HomeCustomizeDataSetChanged {

	private List<HomeCustomizeData> list = new ArrayList<>();
	/**
	 * Holds the same items as list in the same order; getSaveResultOrderList and isDataSetChanged
	 * read from it.
	 */
	private List<HomeCustomizeData> moveList = new ArrayList<>();

	/**
	 * Filled only in the constructor, so it keeps the starting order even after setList.
	 */
	private List<HomeCustomizeData> sourceList = new ArrayList<>();

	private HomeCustomizeRAdapterKind homeCustomizeRAdapterKind;

	private HomeCustomizeDataSetChanged homeCustomizeDataSetChanged;

	/**
	 * Takes a raw List whose elements are used as HomeCustomizeData; list is kept by reference, so
	 * removals and additions here also change the caller's list.
	 */
	public HomeCustomizeRAdapter(List list, HomeCustomizeRAdapterKind homeCustomizeRAdapterKind) {
		this.list = list;
		this.homeCustomizeRAdapterKind = homeCustomizeRAdapterKind;
		for (HomeCustomizeData customizeData : this.list) {
			moveList.add(customizeData);
			sourceList.add(customizeData);
		}
	}

	/**
	 * Replaces the shown items and rebuilds moveList but leaves sourceList alone, so
	 * isDataSetChanged still compares with the constructor's order; no change notification is
	 * sent.
	 */
	public void setList(List newList) {
		this.list = newList;
		moveList.clear();
		for (HomeCustomizeData customizeData : this.list) {
			moveList.add(customizeData);
		}
	}

	public void setHomeCustomizeDataSetChanged(HomeCustomizeDataSetChanged homeCustomizeDataSetChanged) {
		this.homeCustomizeDataSetChanged = homeCustomizeDataSetChanged;
	}

	@Override
	public HomeCustomizeRAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_customize, parent, false);
		return new HomeCustomizeRAdapter.MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final HomeCustomizeRAdapter.MyViewHolder holder, int position) {
		final int index = position;
		final HomeCustomizeData customizeData = list.get(index);
		holder.txt_desc.setText(customizeData.desc);
		// ADD and DELETE show their own icon; any other status hides the button with INVISIBLE, so
		// it still takes up its space.
		if (customizeData.status == CustomizeItemStatus.ADD) {
			holder.img_opt.setVisibility(View.VISIBLE);
			holder.img_opt.setImageResource(R.drawable.customize_add3x);
		} else if (customizeData.status == CustomizeItemStatus.DELETE) {
			holder.img_opt.setImageResource(R.drawable.customize_delete3x);
			holder.img_opt.setVisibility(View.VISIBLE);
		} else {
			holder.img_opt.setVisibility(View.INVISIBLE);
		}
		ViewClickHelper.durationDefault(holder.img_opt, v -> {
			HomeCustomizeData homeCustomizeData = list.remove(index);
			moveList.remove(homeCustomizeData);
			notifyItemRemoved(index);
			notifyDataSetChanged();
			// An item removed from an OPEN adapter becomes ADD and one removed from a CLOSED
			// adapter becomes DELETE, so wherever it is bound next its button offers the reverse
			// action.
			if (homeCustomizeRAdapterKind == HomeCustomizeRAdapterKind.OPEN) {
				homeCustomizeData.status = CustomizeItemStatus.ADD;
			} else {
				homeCustomizeData.status = CustomizeItemStatus.DELETE;
			}
			if (homeCustomizeDataSetChanged != null) {
				homeCustomizeDataSetChanged.onChanged(homeCustomizeData);
			}
		});
	}

	/**
	 * Returns a new list holding moveList's items, so callers can change it without altering the
	 * adapter's recorded order.
	 */
	public List<HomeCustomizeData> getSaveResultOrderList() {
		List<HomeCustomizeData> destList = new ArrayList<>();
		destList.addAll(moveList);
		return destList;
	}

	/**
	 * Builds a probe item holding only desc and relies on List.contains, which uses
	 * HomeCustomizeData.equals, so whether it matches depends on how that class defines equality.
	 */
	public boolean containValue(String desc) {
		HomeCustomizeData homeCustomizeData = new HomeCustomizeData();
		homeCustomizeData.desc = desc;
		return list == null ? false : list.contains(homeCustomizeData);
	}

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public void onChanged(HomeCustomizeData data) {
		list.add(data);
		moveList.add(data);
		notifyItemInserted(list.size() - 1);
	}

	/**
	 * True when the item count differs from the start, or when any position holds an item that is
	 * not equal; from [A,B,C] to [A,C,B] the loop finds the difference at index 1 and returns
	 * true.
	 */
	public boolean isDataSetChanged() {
		boolean result = false;
		if (list != null && moveList != null && sourceList != null) {
			if (sourceList.size() == moveList.size()) {
				for (int i = 0; i < sourceList.size(); i++) {
					if (!sourceList.get(i).equals(moveList.get(i))) {
						result = true;
						break;
					}
				}
			} else {
				result = true;
			}
		}
		return result;
	}

	public class MyTouchCallback extends ItemTouchHelper.Callback {
		int itemHeight;

		@Override
		public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

			int fromPosition = viewHolder.getAdapterPosition();
			int toPosition = target.getAdapterPosition();
			// Both list and moveList are reordered here, so list positions and moveList
			// positions stay in step after a drag.
			list.add(toPosition, list.remove(fromPosition));
			recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
			//  直接涉及到moveList
			HomeCustomizeData homeCustomizeData = moveList.remove(fromPosition);
			moveList.add(toPosition, homeCustomizeData);
			return true;
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

		}

		@Override
		public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
			super.onSelectedChanged(viewHolder, actionState);
			// The drag background is set when a drag starts; clearView resets it to transparent
			// when the gesture ends.
			if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {

				viewHolder.itemView.setBackgroundResource(R.drawable.bg_recycler_item_drag);
			}
		}

		@Override
		public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			super.clearView(recyclerView, viewHolder);
			viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);

		}

		private void mayInit(View view) {
			if (itemHeight == 0) {
				itemHeight = view.getHeight();
			}
		}
	}

	static class MyViewHolder extends RecyclerView.ViewHolder {

		private ImageView img_opt;
		private TextView txt_desc;

		public MyViewHolder(View itemView) {
			super(itemView);
			img_opt = itemView.findViewById(R.id.img_opt);
			txt_desc = itemView.findViewById(R.id.txt_desc);
		}
	}
}

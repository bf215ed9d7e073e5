/*
 * Backs a RecyclerView whose first row is a chart header and whose other rows come from a list of
 * fetal movement entries, offset by one. Entries that are FetalMovementEntityHeader instances use
 * a header layout, and all other entries use the item layout. setFetalMovementEntities must supply
 * the list and the chart's data set before rows are laid out, because getItemViewType reads the
 * list. Long clicks on entry rows are passed to an optional listener.
 */
package com.ci123.recons.ui.remind.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemReconsFetalhistoryBinding;
import com.ci123.pregnancy.databinding.ItemReconsFetalhistoryHeadBinding;
import com.ci123.recons.ui.remind.view.IDataSet;
import com.ci123.recons.ui.remind.view.baby.SingleDirectionRectChart;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.view.ViewUtils;
import com.ci123.recons.vo.remind.FetalMovementEntity;
import com.ci123.recons.vo.remind.FetalMovementEntityHeader;

import java.util.List;

public class RFetalMovementAdapter extends RecyclerView.Adapter<BaseHolder> {

    /**
     * View types: TOP_HEADER is only the chart row at position 0; HEADER and ITEM are chosen from
     * the entry's class.
     */
    public static final int HEADER = 1;
    public static final int ITEM = 0;
    public static final int TOP_HEADER = 2;

    private List<FetalMovementEntity> mFetalMovementEntities;
    private IDataSet mIDataSet;
    private IRecyclerViewItemLongClickListener<FetalMovementEntity> mFetalMovementEntityIRecyclerViewItemLongClickListener;

    /**
     * Does not notify the adapter, so the caller has to trigger a refresh.
     */
    public void setFetalMovementEntities(List<FetalMovementEntity> fetalMovementEntities, IDataSet iDataSet) {
        mFetalMovementEntities = fetalMovementEntities;
        mIDataSet = iDataSet;
    }

    /**
     * The count read before appending already includes the top header, so it equals the adapter
     * position of the first new entry. For example, with 3 entries the count is 4, and new entries
     * start at position 4. The list must already be set.
     */
    public void insertData(List<FetalMovementEntity> entities) {
        int itemCount = getItemCount();
        mFetalMovementEntities.addAll(entities);
        notifyItemRangeInserted(itemCount, ListUtils.size(entities));
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder;
        if (viewType == HEADER) {
            ItemReconsFetalhistoryHeadBinding binding = ItemReconsFetalhistoryHeadBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new BaseHolder(binding, 30);
        } else if (viewType == ITEM) {
            ItemReconsFetalhistoryBinding binding = ItemReconsFetalhistoryBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new BaseHolder(binding, 30);
        } else {
            // The top header has no binding and is built from a plain view. Explicit layout params
            // make it fill the parent's width and wrap its content height.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recons_fetalhistory_top_header, parent, false);
            ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(layoutParams);
            holder = new BaseHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The chart is configured again on every bind of position 0. This sets 8 y-axis spaces,
        // the unit label, two hint texts with their colours, and the data set given in
        // setFetalMovementEntities.
        if (position == 0) {
            SingleDirectionRectChart view = holder.mView.findViewById(R.id.single_view);
            view.setySpaceNum(8);
            view.setLabel("胎动/次");
            view.setHintTextList("正常", "偏少");
            view.setHintTextColor(Color.parseColor("#9187FD"), Color.parseColor("#F76E21"));
            view.setDataSet(mIDataSet);
            ViewUtils.dealSlidingHorConflict(view);
        } else {
            // Subtracts the top header, so adapter position 1 maps to list index 0.
            final FetalMovementEntity fetalMovementEntity = mFetalMovementEntities.get(getRealPosition(position));
            holder.bindData(fetalMovementEntity);
            holder.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mFetalMovementEntityIRecyclerViewItemLongClickListener != null) {
                        mFetalMovementEntityIRecyclerViewItemLongClickListener.onLongClick(v, fetalMovementEntity);
                    }
                    // Returning false reports the long click as not consumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the chart header.
        return ListUtils.size(mFetalMovementEntities) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the chart. Any other position is classified by its list entry's
        // class.
        return position == 0 ? TOP_HEADER : (mFetalMovementEntities.get(getRealPosition(position)) instanceof FetalMovementEntityHeader ? HEADER : ITEM);
    }

    private int getRealPosition(int position) {
        return position - 1;
    }

    public void setFetalMovementEntityIRecyclerViewItemLongClickListener(IRecyclerViewItemLongClickListener<FetalMovementEntity> fetalMovementEntityIRecyclerViewItemLongClickListener) {
        mFetalMovementEntityIRecyclerViewItemLongClickListener = fetalMovementEntityIRecyclerViewItemLongClickListener;
    }
}

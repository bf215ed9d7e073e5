/*
 * Shows a baby's height and weight history and binds each BabyHeightWeightItem into
 * item_recycler_baby_weight_history. Callers replace, append, edit or delete entries through the
 * public methods, and each method issues the matching RecyclerView change notice. Callers can also
 * set a click listener and a long-click listener, and both receive the row's item.
 */
package com.ci123.recons.ui.remind.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.kotlin.base.IRecyclerItemOnClickListener;
import com.ci123.pregnancy.R;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightItem;

import java.util.ArrayList;
import java.util.List;

public class BabyHeightWeightAdapter extends RecyclerView.Adapter<BaseHolder<BabyHeightWeightItem>> {

    private List<BabyHeightWeightItem> itemList = new ArrayList<>();

    private OnLongClickListener onLongClickListener;

    private IRecyclerItemOnClickListener<BabyHeightWeightItem> itemOnClickListener;

    public interface OnLongClickListener {
        void onLongClickListener(BabyHeightWeightItem item);
    }

    @Override
    public BaseHolder<BabyHeightWeightItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_baby_weight_history, parent, false);
        // The holder binds each item under variable id 8 when bindData is called.
        return new BaseHolder<>(binding, 8);
    }

    /**
     * Removes the entry by equals and returns the remaining count. For example, it returns 1 after
     * deleting from a two-item list, which lets a caller tell when the history becomes empty.
     */
    public int deleteAItem(BabyHeightWeightItem babyHeightWeightItem) {
        itemList.remove(babyHeightWeightItem);
        notifyDataSetChanged();
        return itemList.size();
    }

    /**
     * Rewrites both display labels with their cm and kg units and stores the raw inputs. Each
     * normal flag is set only when its state is exactly 正常. position must be a valid index into
     * the list.
     */
    public void updateAItem(String editHeight, String editWeight, String heightState, String weightState, int position) {
        BabyHeightWeightItem item = itemList.get(position);
        item.babyHeight = "身高：" + editHeight + "cm";
        item.babyWeight = "体重：" + editWeight + "kg";
        item.babyOriginalHeight = editHeight;
        item.babyOriginalWeight = editWeight;
        item.babyHeightNormal = "正常".equals(heightState);
        item.babyWeightNormal = "正常".equals(weightState);
        item.babyHeightStatus = heightState;
        item.babyWeightStatus = weightState;
        notifyItemChanged(position);
    }

    public void setItemList(List<BabyHeightWeightItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended range. With 5 rows and 3 new items, it reports 3 items inserted
     * starting at position 5.
     */
    public void insertItem(List<BabyHeightWeightItem> itemList) {
        int start = getItemCount();
        this.itemList.addAll(itemList);
        notifyItemRangeInserted(start, itemList.size());
    }

    @Override
    public void onBindViewHolder(BaseHolder<BabyHeightWeightItem> holder, int position) {
        holder.bindData(itemList.get(position));
        // Listeners are read at bind time, so they must be set before rows are bound if every row
        // is to reach them.
        if(onLongClickListener != null) {
            holder.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no click fires for the same
                    // touch.
                    onLongClickListener.onLongClickListener(itemList.get(position));
                    return true;
                }
            });
        }

        if(itemOnClickListener != null) {
            ViewClickHelper.durationDefault(holder.binding.getRoot(), v ->
                                            itemOnClickListener.onClickListener(v, itemList.get(position), position));

        }
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setItemOnClickListener(IRecyclerItemOnClickListener<BabyHeightWeightItem> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

}

/*
 * Base adapter for a list where one item at a time is shown as activated. Binding applies edge
 * padding, records each item view by position, and installs a click handler that moves the
 * activated state and then reports the click with the item's data. activatedIndex and the views
 * map are shared by binding, clicks, setSelectedPosition and refresh.
 */
package com.ci123.yq.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.ci123.yq.common.adapter.click.ClickProxy;
import com.ci123.yq.common.adapter.click.IRecyclerItemOnClickListener;

import java.util.List;

public abstract class SingleChoiceAdapter<D, T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    List<D> data;
    /**
     * Item点击事件
     */
    final IRecyclerItemOnClickListener<D> mItemIRecyclerItemOnClickListener;
    /**
     * 所有item的管理集合
     */
    private SparseArray<View> views = new SparseArray<>();
    /**
     * 当前被激活项的位置
     */
    private int activatedIndex;

    /**
     * A null data list yields zero items; the listener is invoked on every click with no null
     * check.
     */
    protected SingleChoiceAdapter(List<D> data, IRecyclerItemOnClickListener<D> itemIRecyclerItemOnClickListener) {
        this.data = data;
        this.mItemIRecyclerItemOnClickListener = itemIRecyclerItemOnClickListener;
    }

    /**
     * 首项的顶部空隙
     */
    protected abstract int firstItemTopPadding();

    /**
     * 首项的左边空隙
     */
    protected abstract int firstItemLeftPadding();

    /**
     * 末项的底部空隙
     */
    protected abstract int lastItemBottomPadding();

    /**
     * 末项的右边空隙
     */
    protected abstract int lastItemRightPadding();

    public int getItemLayoutId() {
        return -1;
    }

    /**
     * 重新激活
     */
    protected void refresh() {
        // Selection returns to the first item and the position map is emptied; views re-enter the
        // map as they are bound again.
        activatedIndex = 0;
        views.clear();
    }

    @Override
    public void onBindViewHolder(final T holder, final int position) {
        /* 1、设置间距 */
        if (position == 0) {
            // Only the first item's left padding and the last item's right padding are applied.
            // With a single item, position 0 takes this branch, so lastItemRightPadding is never
            // used.
            holder.itemView.setPadding(firstItemLeftPadding(), 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            holder.itemView.setPadding(0, 0, lastItemRightPadding(), 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        /* 2、默认选中第一项 */
        holder.itemView.setActivated(position == activatedIndex);
        // Lets a later click or setSelectedPosition reach this view and deactivate it without a
        // rebind.
        views.put(position, holder.itemView);

        /* 3、点击事件 */
        holder.itemView.setOnClickListener(new ClickProxy() {
            @Override
            public void doClick(View view) {
                // 修改之前选中的布局
                if (activatedIndex != position) {
                    // 取消之前的选择项
                    View previous = views.get(activatedIndex);
                    if (previous != null) {
                        previous.setActivated(false);
                    }
                    // 设置当前点击的选择项
                    activatedIndex = position;
                    views.get(activatedIndex).setActivated(true);
                }
                // The listener fires even when the clicked item was already activated.
                mItemIRecyclerItemOnClickListener.onClick(view, position, getItemData(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected D getItemData(int position) {
        return data.get(position);
    }

    public void setSelectedPosition(int position) {
        if (activatedIndex != position) {
            // 取消之前的选择项
            View previous = views.get(activatedIndex);
            if (previous != null) {
                previous.setActivated(false);
            }
            // 设置当前点击的选择项
            View current = views.get(position);
            if (current != null) {
                current.setActivated(true);
            }
            // The index is updated even when the target view is not bound yet; binding activates
            // it once position equals activatedIndex.
            activatedIndex = position;
        }
    }

}

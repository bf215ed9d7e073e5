package com.ci123.kotlin.base;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ci123.recons.util.ViewClickHelper;

/**
 * A horizontal single-choice strip: the first item gets a left and the last a right padding, the
 * selected row is shown activated, and a tap selects the row and tells the click listener.
 *
 * @param <T> item type
 * @param <B> binding class of the row layout
 */
public abstract class BaseSketchAndSelectedAdapter<T, B extends ViewDataBinding> extends BaseAdapter<T, B> {

    /**
     * Starts at 0, so the first row is shown selected before any tap.
     */
    private int selectedPosition = 0;

    @Nullable
    private IRecyclerItemOnClickListener<T> iRecyclerItemOnClickListener;

    public abstract int getFirstItemLeftPadding();

    public abstract int getLastItemRightPadding();

    public abstract T getItemObject(int position);

    @Nullable
    public IRecyclerItemOnClickListener<T> getIRecyclerItemOnClickListener() {
        return iRecyclerItemOnClickListener;
    }

    public void setIRecyclerItemOnClickListener(@Nullable IRecyclerItemOnClickListener<T> iRecyclerItemOnClickListener) {
        this.iRecyclerItemOnClickListener = iRecyclerItemOnClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Moves the selection without a click (e.g. to follow another strip showing the same list).
     */
    public void setSelectedPosition(int position) {
        // Selecting the current row again triggers no rebind.
        if (position == selectedPosition) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        // Both rows rebind: the old one loses its activated state and the new one gains it.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<T> holder, int position) {
        final T item = getItemObject(position);
        holder.bindData(item);

        // Padding is set on every bind, zero included, because a recycled view keeps whatever the
        // last position gave it. A single item gets both paddings.
        int left = position == 0 ? getFirstItemLeftPadding() : 0;
        int right = position == getItemCount() - 1 ? getLastItemRightPadding() : 0;
        holder.itemView.setPadding(left, 0, right, 0);

        // Set both ways for the same reason: a recycled row may still be activated.
        holder.itemView.setActivated(position == selectedPosition);

        ViewClickHelper.durationDefault(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, since rows can move without being rebound.
                int clicked = holder.getAdapterPosition();
                // NO_POSITION while the row is being removed or the adapter has pending changes;
                // the tap is ignored.
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                // The selection changes before the listener is called, so getSelectedPosition()
                // already returns the clicked row.
                setSelectedPosition(clicked);
                if (iRecyclerItemOnClickListener != null) {
                    iRecyclerItemOnClickListener.onClickListener(v, getItemObject(clicked), clicked);
                }
            }
        });

        // Binds at once rather than on the next frame, so the row is measured with its item's
        // data.
        holder.getViewDataBinding().executePendingBindings();
    }
}

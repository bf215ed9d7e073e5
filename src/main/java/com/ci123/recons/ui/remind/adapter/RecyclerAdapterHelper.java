/*
 * Computes the difference between an adapter's old and new list with DiffUtil and sends the
 * resulting inserts, removals, moves and changes to the adapter, so only the affected rows are
 * rebound. Call it once the adapter's data already holds newList, because the dispatched
 * notifications make the adapter read its current data.
 */
package com.ci123.recons.ui.remind.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Tells an adapter what changed between two versions of its list (items compared with equals), so
 * the rows animate instead of the whole list being redrawn.
 */
public class RecyclerAdapterHelper {

    /**
     * Static helper only; it is never instantiated.
     */
    private RecyclerAdapterHelper() {
    }

    public static <T> void notifyChanges(RecyclerView.Adapter adapter, final List<T> oldList, final List<T> newList) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                // A null list counts as empty, so the item callbacks are never reached for it.
                return oldList == null ? 0 : oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList == null ? 0 : newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                // Item identity is equals, and two nulls match.
                return oldItem == null ? newItem == null : oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents match only when both positions hold the very same object, so an equal
                // but new instance is reported as changed and its row is rebound.
                return oldList.get(oldItemPosition) == newList.get(newItemPosition);
            }
        });
        result.dispatchUpdatesTo(adapter);
    }
}

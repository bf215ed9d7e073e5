/*
 * Grid layout manager whose layout pass logs and drops an IndexOutOfBoundsException thrown by the
 * superclass instead of letting it propagate; the constructors and everything else behave as plain
 * GridLayoutManager.
 */
package com.ci123.recons.widget.WrapLayoutManager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * GridLayoutManager that swallows the IndexOutOfBoundsException RecyclerView throws when the
 * data changed without the adapter being told, instead of crashing.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrapContentGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught and logged under this tag; any other
            // exception from the layout pass still propagates.
            Log.e("WrapContentLayout", "inconsistent adapter data", e);
        }
    }
}

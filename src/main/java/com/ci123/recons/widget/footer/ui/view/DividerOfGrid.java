/*
 * Item decoration that gives grid cells equal gaps between them and none at the outer edges; each
 * row after the first gets the gap on top.
 */
package com.ci123.recons.widget.footer.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid of pictures (4 dp, none outside the grid).
 */
public class DividerOfGrid extends RecyclerView.ItemDecoration {
    private final int space;

    public DividerOfGrid(Context context) {
        space = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With space 12 and 3 columns, column 0 gets 0 left and 8 right, column 1 gets 4 and 4,
        // and column 2 gets 8 and 0. Every cell therefore loses 8 px, and each gap is 12.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}

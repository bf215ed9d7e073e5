/*
 * Reserves space under every item except the last and paints the drawable there. getItemOffsets
 * and onDraw share isLast and height, so the gap left below an item matches the strip painted into
 * it.
 */
package com.ci123.pregnancy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable as a line between the items of a vertical RecyclerView (not after the
 * last one).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public RecyclerViewDivider(Context context, Drawable divider) {
        this.divider = divider;
    }

    private int height() {
        // No drawable gives no gap; a drawable without an intrinsic height (-1) still gets 1 px.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // An item not bound to the adapter (NO_POSITION) is treated as last; with an empty
        // adapter, count - 1 is -1, so every position counts as last.
        return position == RecyclerView.NO_POSITION || position >= count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : height());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin, inside the offset that
            // getItemOffsets added.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + height());
            divider.draw(c);
        }
    }
}

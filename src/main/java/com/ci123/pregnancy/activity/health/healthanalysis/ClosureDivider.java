/*
 * Draws dividers for a vertical RecyclerView in two steps. getItemOffsets reserves a gap below
 * every item and above the item at adapter position 0. onDraw paints the drawable into exactly
 * those gaps, across the list width inside its padding. Lines below items are indented by
 * marginLeft, except the line under the last item, so the list is bounded by full-width lines at
 * both ends.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of a vertical list that also closes it: a line of the given drawable and thickness
 * above the first item and below every item, indented by the given margin on the left.
 */
public class ClosureDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int thickness;
    private final int marginLeft;

    public ClosureDivider(Context context, int drawableRes, int thickness, int marginLeft) {
        // Can be null if the resource cannot be loaded. onDraw then draws nothing, while the gaps
        // are still reserved.
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.thickness = thickness;
        this.marginLeft = marginLeft;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With a thickness of 2, the item at position 0 gets 2 px above and 2 px below. Every
        // other item gets 2 px below only.
        outRect.set(0, position == 0 ? thickness : 0, 0, thickness);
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
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (parent.getChildAdapterPosition(child) == 0) {
                // The top line fills the reserved gap that ends at the first item's top edge, less
                // its top margin.
                int bottom = child.getTop() - params.topMargin;
                divider.setBounds(left, bottom - thickness, right, bottom);
                divider.draw(c);
            }
            int top = child.getBottom() + params.bottomMargin;
            // Compares against the adapter's item count, not the number of visible children, so
            // only the true last item gets the unindented line.
            boolean last = parent.getChildAdapterPosition(child) == state.getItemCount() - 1;
            divider.setBounds(last ? left : left + marginLeft, top, right, top + thickness);
            divider.draw(c);
        }
    }
}

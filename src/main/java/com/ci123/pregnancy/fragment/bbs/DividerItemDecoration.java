/*
 * Reserves room after each item of a RecyclerView and paints the divider there. getItemOffsets and
 * onDraw both use hasDivider to decide which items get one and size for its thickness, so the
 * space left and the space painted stay equal. Any orientation value other than HORIZONTAL is laid
 * out as vertical.
 */
package com.ci123.pregnancy.fragment.bbs;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable between the items of a linear RecyclerView. orientation is
 * LinearLayoutManager.VERTICAL (1, a line below each item) or HORIZONTAL (0, a bar right of each
 * item); drawLast also draws it after the last item; padding (may be null) insets the divider:
 * left/right for vertical lists, top/bottom for horizontal ones.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final boolean drawLast;
    private final Rect padding;
    private final Drawable divider;

    public DividerItemDecoration(int orientation, boolean drawLast, Rect padding, Drawable divider) {
        this.orientation = orientation;
        this.drawLast = drawLast;
        // A null padding becomes an empty Rect, so onDraw can read its sides without a null check.
        this.padding = padding == null ? new Rect() : padding;
        this.divider = divider;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position, such as one being removed, gets neither space nor a
        // divider.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Example: with 5 items, position 4 fails 4 < 4 and gets no divider unless drawLast is
        // set. With no adapter the count is 0, and no position passes.
        return drawLast || position < count - 1;
    }

    private int size() {
        if (divider == null) {
            return 0;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // A negative intrinsic size, as reported by a drawable that has none, counts as 0.
            return Math.max(divider.getIntrinsicWidth(), 0);
        }
        return Math.max(divider.getIntrinsicHeight(), 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, size(), 0);
        } else {
            outRect.set(0, 0, 0, size());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The bar starts past the child's right margin, inside the gap getItemOffsets
                // left.
                int left = child.getRight() + params.rightMargin;
                int top = parent.getPaddingTop() + padding.top;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - padding.bottom;
                divider.setBounds(left, top, left + size(), bottom);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                int left = parent.getPaddingLeft() + padding.left;
                // Example: a 1080 px wide list with no padding of its own and padding.left =
                // padding.right = 32 draws the line from x 32 to 1048.
                int right = parent.getWidth() - parent.getPaddingRight() - padding.right;
                divider.setBounds(left, top, right, top + size());
            }
            divider.draw(c);
        }
    }
}

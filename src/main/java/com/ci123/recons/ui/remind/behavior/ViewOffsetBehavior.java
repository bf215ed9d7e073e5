package com.ci123.recons.ui.remind.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A behavior that moves its child up or down by an offset that survives layout passes: the child is
 * laid out normally, then shifted by the current offset.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Top of the child as laid out, before the offset.
     */
    private int layoutTop;
    private int topAndBottomOffset;
    private V view;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // A normal layout resets the child's top. The new top is recorded and the offset put back
        // on top of it.
        parent.onLayoutChild(child, layoutDirection);
        view = child;
        layoutTop = child.getTop();
        applyOffset();
        return true;
    }

    /**
     * Sets the offset from the laid-out position; true when it changed.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (topAndBottomOffset == offset) {
            return false;
        }
        topAndBottomOffset = offset;
        applyOffset();
        return true;
    }

    public int getTopAndBottomOffset() {
        return topAndBottomOffset;
    }

    /**
     * Moves the laid-out child to its offset; nothing to move before the first layout.
     */
    private void applyOffset() {
        if (view != null) {
            // Only the difference from the offset already applied is moved. E.g. layoutTop 100,
            // top now 110 and offset 30: the child moves by 20.
            ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.getTop() - layoutTop));
        }
    }
}

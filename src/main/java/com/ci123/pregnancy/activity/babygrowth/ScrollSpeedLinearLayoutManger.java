/*
 * Replaces smoothScrollToPosition with a LinearSmoothScroller whose speed comes from
 * millisPerInch. Each smooth scroll reads the value set by setSpeed at the time that scroll runs.
 */
package com.ci123.pregnancy.activity.babygrowth;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * A LinearLayoutManager whose smooth scroll to a position is slower than the default, so the card
 * list glides to the chosen day.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /** Milliseconds per inch; the default of LinearSmoothScroller is 25. */
    private float millisPerInch = 80f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Takes effect on the next smooth scroll; a larger value means a slower scroll.
     */
    public void setSpeed(float millisPerInch) {
        this.millisPerInch = millisPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Direction comes from this layout manager's own computeScrollVectorForPosition,
                // so orientation and reverse layout are respected.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Gives the time per pixel. At 80 ms per inch and 480 dpi, each pixel takes about
                // 0.167 ms, so 1000 px take about 167 ms.
                return millisPerInch / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

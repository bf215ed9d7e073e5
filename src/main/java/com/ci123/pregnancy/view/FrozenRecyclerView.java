package com.ci123.pregnancy.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView that never scrolls by itself: it is as tall as all its items and leaves the
 * scroll gestures to its scrolling parent (a short list shown inside another list).
 */
public class FrozenRecyclerView extends RecyclerView {

    public FrozenRecyclerView(Context context) {
        super(context);
        // Without nested scrolling, flings and drags go only to the scrolling parent.
        setNestedScrollingEnabled(false);
    }

    public FrozenRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public FrozenRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measures every item, so there is nothing left to scroll inside.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Never takes over a touch to start its own drag. Children still get their taps.
        return false;
    }
}

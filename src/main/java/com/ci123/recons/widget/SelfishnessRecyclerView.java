/*
 * A RecyclerView that keeps its parent from stealing the gesture unless the finger moves mostly
 * vertically. It follows one pointer id at a time. A down or an extra finger down blocks parent
 * interception and moves tracking to that finger. Each move then compares the horizontal and
 * vertical travel since the last event. Every event still goes through the normal RecyclerView
 * dispatch afterwards.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SelfishnessRecyclerView extends RecyclerView {
    public SelfishnessRecyclerView(Context context) {
        super(context);
    }

    public SelfishnessRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfishnessRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }
    private int mScrollPointerId = -1;
    private float mLastTouchX,mLastTouchY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int actionMask = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        switch (actionMask) {
            case MotionEvent.ACTION_DOWN:
                // The parent is blocked from the first touch, so it cannot intercept before any
                // movement has been measured.
                getParent().requestDisallowInterceptTouchEvent(true);
                mScrollPointerId = e.getPointerId(0);
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // A second finger takes over tracking, and its own coordinates become the
                // reference point.
                mScrollPointerId = e.getPointerId(actionIndex);
                mLastTouchX = e.getX(actionIndex);
                mLastTouchY = e.getY(actionIndex);
                break;
            case MotionEvent.ACTION_MOVE: {
                // If the tracked pointer is not in this event, the index is -1 and the parent's
                // permission is left as it was.
                final int index = e.findPointerIndex(mScrollPointerId);
                if (index != -1) {
                    final float x = e.getX(index);
                    final float y = e.getY(index);
                    // The change is measured from the previous move, not from the down. A move of
                    // 12 px sideways and 5 px down counts as horizontal, while 3 px sideways and
                    // 10 px down lets the parent intercept.
                    final float dx = mLastTouchX - x;
                    final float dy = mLastTouchY - y;
                    mLastTouchX = x;
                    mLastTouchY = y;
                    // Keep the parent from intercepting while the gesture is mostly horizontal
                    if (Math.abs(dx) >= Math.abs(dy)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            break;

        }

        // Interception requests are made before the normal dispatch, so the parent's choice
        // applies to this same event.
        return super.dispatchTouchEvent(e);
    }
}

/*
 * Scrolls a view's content horizontally by drag and by fling, clamped between 0 and the subclass's
 * getMaxXPos. Drag moves go straight to doScroll. On release, a velocity above the system minimum
 * starts ViewFlinger, which steps an OverScroller and reposts itself each frame, passing the
 * per-frame delta to doScroll. A new touch, or reaching either bound in doScroll, stops the fling.
 * mVisiblePort is updated alongside every scroll change.
 */
package com.ci123.recons.ui.remind.view.baby;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

public abstract class HorFlingView extends View {
    private ViewFlinger mFlinger = new ViewFlinger();
    private VelocityTracker velocityTracker;
    private int mMinVelocity;

    protected class ViewFlinger implements Runnable{
        private int lastX;
        private OverScroller mOverScroller;

        public ViewFlinger() {
            mOverScroller = new OverScroller(getContext());
        }

        /**
         * The scroller starts at 0 with unlimited bounds, so it only supplies a decaying offset;
         * the real clamping happens in doScroll.
         */
        public void fling(float velocityX) {
            if (!mOverScroller.isFinished()) {
                mOverScroller.abortAnimation();
            }
            lastX = 0;
            mOverScroller.fling(0, 0, (int) velocityX,
                    0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            post(this);
        }

        public void finishFling() {
            if (!mOverScroller.isFinished()) {
                mOverScroller.abortAnimation();
            }
        }

        public void run() {
            if (mOverScroller.computeScrollOffset()) {
                int sx = mOverScroller.getCurrX();
                // The sign is inverted to match the drag rule in onTouchEvent. For a rightward
                // velocity, currX going from 0 to 15 gives dx = -15, which scrolls the content
                // back toward 0.
                int dx = lastX - sx;
                lastX = sx;
                doScroll(dx);
                // Reposting continues only while computeScrollOffset reports motion, so the loop
                // ends on its own when the fling settles or is aborted.
                post(this);
            }
        }
    }

    protected RectF mVisiblePort = new RectF();

    public HorFlingView(Context context) {
        super(context);
        init();
    }

    public HorFlingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorFlingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HorFlingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mMinVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
    }


    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * The last touch x, used to turn each move event into a scroll delta.
     */
    private float x;

    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                // A new touch halts any running fling so the finger takes over at once.
                mFlinger.finishFling();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes dx positive, which raises scrollX.
                float dx = x - event.getX();
                doScroll(dx);
                x = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, the same units as the scaled minimum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000);
                float xV = velocityTracker.getXVelocity();
                if (Math.abs(xV) > mMinVelocity) {
                    mFlinger.fling(xV);
                }
                // The tracker is recycled and cleared to null so the next gesture obtains a fresh
                // one.
                velocityTracker.clear();
                velocityTracker.recycle();
                velocityTracker = null;
                // Down and move return true so the view keeps receiving the gesture; the end
                // events return false.
                return false;
        }

        return true;
    }

    protected void doScroll(float dx) {
        // Past the right bound, the scroll snaps to getMaxXPos and any fling stops; at or below 0
        // it snaps to 0. Otherwise it shifts by dx, with the scroll amount truncated to an int.
        if (getScrollX() + dx > getMaxXPos()) {
            scrollTo(getMaxXPos(), 0);
            mVisiblePort.set(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
            mFlinger.finishFling();
        } else if (getScrollX() + dx <= 0) {
            scrollTo(0, 0);
            mVisiblePort.set(0, 0, getWidth(), getHeight());
            mFlinger.finishFling();
        } else {
            scrollBy((int) dx, 0);
            mVisiblePort.offset(dx, 0);
        }
    }

    /**
     * The largest allowed scrollX; subclasses derive it from their content width.
     */
    public abstract int getMaxXPos();
}

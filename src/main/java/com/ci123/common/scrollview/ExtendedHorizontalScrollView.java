/*
 * Forwards each horizontal scroll offset to a listener and, after the finger lifts, polls the
 * offset every CHECK_DELAY ms until two reads agree, then reports that resting offset once through
 * onJustify. Touch events start and cancel the polling; the poll runnable and lastCheckedX are the
 * shared state, all driven through postDelayed on the view's thread.
 */
package com.ci123.common.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that reports every scroll position, and once the scrolling has come to
 * rest (after the finger lifts and any fling ends) asks the listener to justify it.
 */
public class ExtendedHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollListener {
        void onScroll(int l);

        void onJustify(int l);
    }

    /**
     * Polling interval in milliseconds; scrolling counts as ended once the offset stays the same
     * for one whole interval.
     */
    private static final int CHECK_DELAY = 80;

    private OnScrollListener onScrollListener;
    private boolean touching;
    private int lastCheckedX = -1;
    /**
     * Example: the finger lifts at x=300 and the runs at 80, 160 and 240 ms read 420, 450 and 450,
     * so onJustify(450) fires on the third run and lastCheckedX goes back to -1.
     */
    private final Runnable restChecker = new Runnable() {
        @Override
        public void run() {
            int x = getScrollX();
            if (x == lastCheckedX) {
                lastCheckedX = -1;
                if (onScrollListener != null) {
                    onScrollListener.onJustify(x);
                }
            } else {
                lastCheckedX = x;
                postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public ExtendedHorizontalScrollView(Context context) {
        super(context);
    }

    public ExtendedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                // Drops any pending rest check, so onJustify cannot fire while the finger is still
                // on the view.
                removeCallbacks(restChecker);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Seeds the comparison with the lift-off offset; if nothing scrolls afterwards,
                // the first check 80 ms later already matches and justifies.
                lastCheckedX = getScrollX();
                postDelayed(restChecker, CHECK_DELAY);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public boolean isTouching() {
        return touching;
    }
}

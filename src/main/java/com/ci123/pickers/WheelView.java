/*
 * Draws rows of adapter text around a centre row and turns them in response to touch. Drags from
 * GestureDetector call scrollBy directly. Flings drive a Scroller, and computeScroll replays it
 * frame by frame into scrollBy. scrollBy keeps a pixel offset smaller than a row and moves
 * currentItem through setCurrentItem each time a full row height is passed. When the finger lifts
 * with no fling running, or when a fling ends, justify snaps the offset to a row and ends the
 * scrolling session. Change listeners fire on every currentItem change, and scroll listeners fire
 * once at the start and once at the end of each session.
 */
package com.ci123.pickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn wheel of text items (from a {@link WheelAdapter}); the middle row is the current item.
 * Dragging or flinging turns it, it snaps to a row, and may wrap around (setCyclic). Listeners
 * are told each change of the current item.
 */
public class WheelView extends View {
    /**
     * Number of rows the measured height holds. onDraw also paints one extra row above and one
     * below, so rows are already there as they slide in.
     */
    private static final int VISIBLE_ITEMS = 5;

    /** Text size in px (the date picker sets it from the screen height). */
    public int TEXT_SIZE;

    private WheelAdapter adapter;
    private boolean cyclic;
    /**
     * Index of the centre row; it stays within 0..count-1 whenever count is above 0.
     */
    private int currentItem;
    /** Scroll offset of the rows in px; positive moves rows down. */
    private float offset;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * The Scroller's previous y, so computeScroll passes only the change since the last frame.
     */
    private int lastScrollY;
    /**
     * True from the first drag or fling until justify runs, so start and finish are each reported
     * once per session.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18sp converted to px. itemHeight and the measured height are both derived from this
        // field.
        TEXT_SIZE = (int) (18 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling at once, so the finger takes over from the
                // current offset.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous y minus the current y, so it is negated: dragging down
                // gives a positive dy and moves the rows down.
                scrollBy(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                // The fling starts from y 0, so lastScrollY must also be 0 for the first frame's
                // change to be measured from the right place.
                lastScrollY = 0;
                // Only the vertical velocity is used. The stop at the list ends is left to
                // scrollBy, which clamps there when the wheel is not cyclic.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                // Starts the frame loop; each frame runs computeScroll.
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter drops any partial scroll. currentItem is pulled back into range directly,
        // without notifying listeners.
        offset = 0;
        int count = getItemsCount();
        if (currentItem >= count) {
            // For example, item 30 with a new 28-item adapter becomes 27; an empty adapter gives
            // 0.
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // An empty wheel has nothing to select, so currentItem and offset are left unchanged.
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // A cyclic wheel wraps out-of-range indexes: with 12 items, -1 becomes 11 and 13
            // becomes 1. A non-cyclic wheel ignores them.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners are iterated over a copy, so a listener may add or remove listeners during
            // its callback.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        // The partial scroll is reset even when the index did not change. This is why scrollBy
        // saves and restores offset around its call.
        offset = 0;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        // Row height is 2.2 times the text size, truncated: TEXT_SIZE 54 gives 118 px.
        return (int) (TEXT_SIZE * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding; resolveSize lets an exact or smaller limit from the
        // parent take precedence.
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel does not consume touches.
        if (getItemsCount() == 0) {
            return false;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A drag that ends without a fling is snapped here. If a fling is still running,
        // computeScroll snaps when it finishes.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over the gesture once it starts on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Only the change since the last frame is applied, so the Scroller's absolute position
            // never enters the offset.
            scrollBy(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                // The fling's last frame snaps to a row and ends the session.
                justify();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /** Moves the rows by dy px, changing the current item for every full row passed. */
    private void scrollBy(float dy) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        offset += dy;
        int h = itemHeight();
        // Counts the whole rows passed, truncated toward zero. For example, h 100 and offset 250
        // give 2 steps, so target is currentItem - 2 and the offset left over is 50.
        int steps = (int) (offset / h);
        int target = currentItem - steps;
        if (!cyclic) {
            // At the first row the wheel stops. The leftover offset is capped at half a row: with
            // currentItem 1, h 100 and offset 350, steps becomes 1 and the offset becomes 150 -
            // 100 = 50.
            if (target < 0) {
                steps = currentItem;
                target = 0;
                offset = Math.min(offset, steps * h + h / 2f);
            } else if (target >= count) {
                // The mirror case at the last row. Here steps is negative or zero, and the
                // leftover offset is kept no lower than minus half a row.
                steps = currentItem - (count - 1);
                target = count - 1;
                offset = Math.max(offset, steps * h - h / 2f);
            }
        }
        // Leaves only the part of a row not yet passed, which is always less than one row height
        // away from zero.
        offset -= steps * h;
        if (steps != 0) {
            // setCurrentItem clears offset, so the leftover is saved and restored to keep the
            // motion continuous.
            float keep = offset;
            setCurrentItem(target);
            offset = keep;
        }
        invalidate();
    }

    /** Snaps to the nearest row once scrolling has stopped. */
    private void justify() {
        int h = itemHeight();
        // More than half a row off means the neighbouring row is nearer, so scrollBy moves the
        // rest of the way. For example, h 100 and offset 70 scroll 30 more, pass one row and leave
        // offset 0.
        if (Math.abs(offset) > h / 2f) {
            scrollBy(offset > 0 ? h - offset : -h - offset);
        }
        // An offset under half a row is simply dropped, which snaps the wheel back to the current
        // row.
        offset = 0;
        invalidate();
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int h = itemHeight();
        // Centre of the middle row: the top padding, plus two full rows, plus half a row.
        float centerY = getPaddingTop() + h * (VISIBLE_ITEMS / 2) + h / 2f;
        textPaint.setTextSize(TEXT_SIZE);
        // Shift that centres the text vertically on y; ascent is negative, so the sum is halved
        // and negated.
        float baseline = -(textPaint.descent() + textPaint.ascent()) / 2;
        if (count > 0) {
            // Draws seven rows, i from -3 to 3: the five visible ones plus one beyond each edge.
            for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
                int index = currentItem + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                String text = adapter.getItem(index);
                if (text == null) {
                    continue;
                }
                float y = centerY + i * h + offset;
                // 0 at the centre, rising to 1 at two and a half rows away, and clamped at 1
                // beyond that.
                float distance = Math.min(1f, Math.abs(y - centerY) / (h * (VISIBLE_ITEMS / 2f)));
                // A distance under 0.2, that is within half a row of the centre, gets the dark
                // colour; all other rows get the light one.
                textPaint.setColor(distance < 0.5f / VISIBLE_ITEMS * 2 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
                // Set after setColor, which also resets alpha. The alpha fades to 40% at the
                // edges: distance 0.5 gives 255 * 0.7 = 178.
                textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
                canvas.drawText(text, getWidth() / 2f, y + baseline, textPaint);
            }
        }
        // The two divider lines framing the centre row are drawn even when the wheel is empty.
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, linePaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, linePaint);
    }
}

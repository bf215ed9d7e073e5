// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview.lib.WheelView): a vertical wheel of items from a
// WheelAdapter. It is dragged or flung with the finger (or an item above/below the middle is tapped), comes to rest
// with one item in the middle band — the current item — and then reports it to OnItemSelectedListener. A cyclic wheel
// wraps around; a label (e.g. "年") is drawn beside the middle item. Only the members the app uses.
package com.bigkoo.pickerview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING = 2.2f;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    private String label;
    private float textSize;

    /** Fractional adapter index shown in the middle (may run outside 0..count-1 while a cyclic wheel turns). */
    private float position;
    private int selectedItem;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private ValueAnimator animator;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setColor(Color.parseColor("#2a2a2a"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(Color.parseColor("#a8a8a8"));
        outPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#d5d5d5"));
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        applyTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    // ---------------------------------------------------------------- members the app calls

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        cancelAnimation();
        int count = getItemsCount();
        if (selectedItem >= count) {
            selectedItem = Math.max(0, count - 1);
        }
        position = selectedItem;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Shows the given item in the middle at once (no listener call). */
    public void setCurrentItem(int currentItem) {
        cancelAnimation();
        int count = getItemsCount();
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        position = selectedItem;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            applyTextSize(size * getResources().getDisplayMetrics().density);
            requestLayout();
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    // ---------------------------------------------------------------- drawing

    private void applyTextSize(float px) {
        textSize = px;
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px * 0.9f);
    }

    private float itemHeight() {
        return textSize * LINE_SPACING;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (textSize * 6), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int base = (int) Math.floor(position);
        float fraction = position - base;
        int half = VISIBLE_ITEMS / 2 + 1;
        float centerTextWidth = 0;
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float offset = (k - fraction) * itemHeight;
            String text = itemText(index);
            boolean center = Math.abs(offset) < itemHeight / 2;
            Paint paint = center ? centerPaint : outPaint;
            float distance = Math.min(1f, Math.abs(offset) / (itemHeight * (half + 0.5f)));
            paint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            float baseline = centerY + offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, centerX, baseline, paint);
            if (center) {
                centerTextWidth = paint.measureText(text);
            }
        }
        centerPaint.setAlpha(255);
        if (label != null && label.length() > 0) {
            Paint.Align align = centerPaint.getTextAlign();
            centerPaint.setTextAlign(Paint.Align.LEFT);
            float baseline = centerY - (centerPaint.descent() + centerPaint.ascent()) / 2;
            canvas.drawText(label, centerX + centerTextWidth / 2 + textSize * 0.3f, baseline, centerPaint);
            centerPaint.setTextAlign(align);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                downY = lastY = event.getY();
                moved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (Math.abs(y - downY) > touchSlop) {
                    moved = true;
                }
                position -= (y - lastY) / itemHeight;
                lastY = y;
                clampPosition();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float target;
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    target = Math.round(position) + steps;
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    target = Math.round(position - velocity / itemHeight * 0.25f);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                smoothScrollTo(clampTarget(target));
                return true;
            }
            default:
                return true;
        }
    }

    private void clampPosition() {
        if (!cyclic) {
            position = Math.max(0, Math.min(position, getItemsCount() - 1));
        }
    }

    private float clampTarget(float target) {
        if (cyclic) {
            return target;
        }
        return Math.max(0, Math.min(target, getItemsCount() - 1));
    }

    private void smoothScrollTo(final float target) {
        cancelAnimation();
        float distance = Math.abs(target - position);
        if (distance < 0.001f) {
            settle(Math.round(target));
            return;
        }
        final ValueAnimator anim = ValueAnimator.ofFloat(position, target);
        anim.setDuration((long) Math.min(600, 120 + 40 * distance));
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == anim) {
                    animator = null;
                }
                if (!canceled) {
                    settle(Math.round(target));
                }
            }
        });
        animator = anim;
        anim.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator anim = animator;
            animator = null;
            anim.cancel();
        }
    }

    /** Comes to rest on the given (possibly unwrapped) index and reports a changed selection. */
    private void settle(int index) {
        int previous = selectedItem;
        settleQuietly(index);
        if (selectedItem != previous && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    private void settleQuietly(int index) {
        int count = getItemsCount();
        if (count == 0) {
            selectedItem = 0;
            position = 0;
        } else {
            selectedItem = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
            position = selectedItem;
        }
        invalidate();
    }
}

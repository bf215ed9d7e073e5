/*
 * The ruler's state is offset, the scroll in pixels from minValue. value is derived from offset by
 * rounding to the nearest line. Drags move offset directly. A fast release starts a Scroller
 * fling, which computeScroll follows frame by frame. When the scale comes to rest, snap lines it
 * up with a line. The listener fires only when the rounded value changes.
 */
package com.ci123.pregnancy.activity.weightrecord.rulesview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

/**
 * A horizontal ruler for picking a value with one decimal (a weight in kg): the scale is dragged
 * or flung under a fixed marker in the middle, and the value under the marker is reported to the
 * listener whenever it changes. Long lines mark whole units and carry their number, a middle line
 * marks halves, short lines tenths.
 */
public class DecimalScaleRulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    /**
     * Defaults used until initViewParam is called.
     */
    private float minValue = 0f;
    private float maxValue = 100f;
    private float value = 50f;
    /** Units per line: 0.1 by default. */
    private float perValue = 0.1f;

    private final float density;
    /**
     * Gap between two lines: 8dp, which is 16px at density 2.
     */
    private final float lineSpace;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Scroll offset in pixels of the scale from minValue. */
    private float offset;
    /**
     * Touch x of the previous event; each move scrolls by the difference.
     */
    private float lastX;
    private final Scroller scroller;
    /**
     * Obtained at the first event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private OnValueChangeListener listener;

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        lineSpace = 8 * density;
        scroller = new Scroller(context);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        linePaint.setStrokeWidth(1 * density);
        markerPaint.setColor(Color.parseColor("#65C4AA"));
        markerPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the value under the marker, the range and the step of one line (0.1 for tenths).
     */
    public void initViewParam(float value, float minValue, float maxValue, float perValue) {
        // Range and step are stored first because setValue clamps and converts with them.
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.perValue = perValue;
        setValue(value);
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        value = Math.max(minValue, Math.min(maxValue, value));
        // Pixels from minValue: 55.2 with min 30, step 0.1 and 16px lines is 252 lines, or 4032px.
        offset = (value - minValue) / perValue * lineSpace;
        updateValue();
        invalidate();
    }

    private void updateValue() {
        // Nearest whole line, then its value rounded to one decimal: 252 lines gives 30 + 25.2 =
        // 55.2.
        int lines = Math.round(offset / lineSpace);
        float newValue = Math.round((minValue + lines * perValue) * 10) / 10f;
        newValue = Math.max(minValue, Math.min(maxValue, newValue));
        // Moving within one line keeps the value, so the listener is not called again for it.
        if (newValue != value) {
            value = newValue;
            if (listener != null) {
                listener.onValueChange(value);
            }
        } else {
            value = newValue;
        }
    }

    /**
     * Full scale length: (150 - 30) / 0.1 lines of 16px is 19200px.
     */
    private float maxOffset() {
        return (maxValue - minValue) / perValue * lineSpace;
    }

    private void setOffset(float newOffset) {
        // Keeps the scale from being dragged or flung past either end.
        offset = Math.max(0, Math.min(maxOffset(), newOffset));
        updateValue();
        invalidate();
    }

    /** Lines the scale up with the nearest line once it comes to rest. */
    private void snap() {
        offset = Math.round(offset / lineSpace) * lineSpace;
        updateValue();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 72dp tall unless the parent's measure spec says otherwise.
        int height = resolveSize((int) (72 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        int height = getHeight();
        int first = (int) Math.floor((offset - center) / lineSpace);
        int last = (int) Math.ceil((offset + center) / lineSpace);
        int total = Math.round((maxValue - minValue) / perValue);
        for (int i = Math.max(0, first); i <= Math.min(total, last); i++) {
            // A line lies under the marker when its distance from minValue equals the offset.
            float x = center + i * lineSpace - offset;
            // The value in tenths. Multiples of 10 are whole units and get a label: 550 is
            // labelled "55". Multiples of 5 are halves.
            int tenth = Math.round((minValue + i * perValue) * 10);
            float lineHeight;
            if (tenth % 10 == 0) {
                lineHeight = height * 0.45f;
                canvas.drawText(String.valueOf(tenth / 10), x, lineHeight + textPaint.getTextSize() + 4 * density, textPaint);
            } else if (tenth % 5 == 0) {
                lineHeight = height * 0.3f;
            } else {
                lineHeight = height * 0.2f;
            }
            canvas.drawLine(x, 0, x, lineHeight, linePaint);
        }
        // Drawn last, so the marker stays on top of the scale.
        canvas.drawLine(center, 0, center, height * 0.5f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling still running.
                scroller.forceFinished(true);
                lastX = event.getX();
                // Keeps the parent from taking over the gesture while the scale is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left gives a positive difference, so the offset grows and the
                // value rises.
                setOffset(offset + (lastX - event.getX()));
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second; it is negated for the fling because the scale
                // moves opposite to the finger.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Releases slower than 50dp per second do not fling; the scale just snaps to the
                // nearest line.
                if (Math.abs(velocity) > 50 * density) {
                    scroller.fling((int) offset, 0, -velocity, 0, 0, (int) maxOffset(), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        // Called while drawing; each frame takes the fling position, and the last frame snaps.
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrX());
            if (scroller.isFinished()) {
                snap();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}

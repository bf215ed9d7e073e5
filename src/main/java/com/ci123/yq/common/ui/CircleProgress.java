/*
 * Draws a grey full ring and, over it, a green arc that starts at twelve o'clock and sweeps
 * current/total of a full turn. Both setters only store the value and invalidate, so the ring
 * redraws on the next frame.
 */
package com.ci123.yq.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top as current approaches total (e.g. the play position of a
 * song).
 */
public class CircleProgress extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int total = 100;
    private int current;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#65C4AA"));
    }

    public void setTotal(int total) {
        this.total = total;
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width, so the stroke stays inside the padded bounds
        // instead of being clipped.
        rect.set(getPaddingLeft() + half, getPaddingTop() + half, getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // Zero or negative values draw only the background ring, and the check keeps total from
        // being a zero divisor.
        if (total > 0 && current > 0) {
            // A current above total is capped at a full ring. For example, total 200 and current
            // 50 give 90 degrees.
            float sweep = 360f * Math.min(current, total) / total;
            canvas.drawArc(rect, -90, sweep, false, progressPaint);
        }
    }
}

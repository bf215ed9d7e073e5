/*
 * Draws itself with three paints set up once: a 2 dp white ring, a green fill and 12 dp white
 * centred text. setChecked and setIndex only store state and invalidate, and onDraw reads that
 * state on the next frame.
 */
package com.ci123.common.imagechooser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check mark of an image cell: an empty ring when unchecked, a filled circle with the image's
 * selection number (setIndex) when checked.
 */
public class MDCheckBox extends View implements Checkable {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private int index;

    public MDCheckBox(Context context) {
        this(context, null);
    }

    public MDCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted here, e.g. at density 2 the ring is 4 px wide and
        // the text is 24 px.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        fillPaint.setColor(Color.parseColor("#65C4AA"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        // Redraws only on a real change, while setIndex always redraws.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the stroke width so the ring stays inside the view, e.g. a 48×40 px view with a
        // 4 px stroke gives cx 24, cy 20 and radius 16.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        // A view too small for the ring draws nothing.
        if (radius <= 0) {
            return;
        }
        if (checked) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
            // An index of 0 or below shows the filled circle without a number.
            if (index > 0) {
                // ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down until the glyphs are centred on cy.
                canvas.drawText(String.valueOf(index), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
        // Drawn last so the ring shows over the fill.
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }
}

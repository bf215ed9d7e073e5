package com.ci123.pb.babyremind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin diagonal line from the bottom-left to the top-right corner (the divider between two
 * values of the home record card).
 */
public class ObliqueLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ObliqueLine(Context context) {
        this(context, null);
    }

    public ObliqueLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#DDDDDD"));
        // Stroke width is one dp in pixels, e.g. 3 px at density 3.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bottom-left to top-right inside the padding; a 40x40 view with no padding draws (0,40)
        // to (40,0).
        canvas.drawLine(getPaddingLeft(), getHeight() - getPaddingBottom(), getWidth() - getPaddingRight(), getPaddingTop(), paint);
    }
}

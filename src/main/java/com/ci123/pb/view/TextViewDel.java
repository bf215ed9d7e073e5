/*
 * Extends the AppCompat text view with an optional 2dp line in a fixed colour, drawn across the
 * vertical middle and switched by setFlag; VaccineListAdapter uses it to strike through items in
 * state 0.
 */
package com.ci123.pb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * TextView that can draw a strike-through line across its middle.
 */
public class TextViewDel extends AppCompatTextView {
    public TextViewDel(Context context) {
        super(context);
        init();
    }

    public TextViewDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the paint exists before the first onDraw; the 2dp width is
     * converted to pixels for the screen.
     */
    private void init() {
        delPaint = new Paint();
        delPaint.setColor(Color.parseColor("#FFB800"));
        delPaint.setAntiAlias(true);
        delPaint.setStrokeWidth(ConvertUtils.dp2px(2));
    }

    private Paint delPaint;
    private boolean flag;

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn after the text so the line lies on top; getHeight() / 2 is integer division, e.g.
        // 41 px gives y = 20.
        super.onDraw(canvas);
        if (flag) {
            canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, delPaint);
        }
    }

    /**
     * Only stores the flag and does not invalidate; the line changes at the next redraw, such as
     * the one setText causes.
     */
    public void setFlag(boolean f) {
        flag = f;
    }
}

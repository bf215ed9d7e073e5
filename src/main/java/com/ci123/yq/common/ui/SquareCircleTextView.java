/*
 * Gives a text view a solid rounded background whose corner radius is half its height, so its ends
 * come out round. The two-argument constructor reads the bgColor attribute and registers a
 * one-shot pre-draw listener. On the first pre-draw the height is known, so the listener builds a
 * ShapeConfig and hands it to DiyBackground.shape. Only the two-argument constructor does this
 * setup.
 */
package com.ci123.yq.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.ci123.yq.common.R;
import com.ci123.yq.common.utils.shape.DiyBackground;
import com.ci123.yq.common.utils.shape.ShapeConfig;

public class SquareCircleTextView extends AppCompatTextView {
    private int bgColor;

    public SquareCircleTextView(Context context) {
        super(context);
    }

    public SquareCircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareCircleTextView);
        // Without the attribute the color is 0, which as ARGB is fully transparent.
        bgColor = typedArray.getColor(R.styleable.SquareCircleTextView_bgColor, 0);
        typedArray.recycle();
        init();
    }

    public SquareCircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init () {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Deferred to pre-draw because getHeight() is 0 before layout; the listener then
                // removes itself, so a later height change keeps the first radius.
                setBackground();
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    private void setBackground () {
        int height = getHeight();
        // Integer division: a height of 45 gives a radius of 22 on every corner.
        DiyBackground.shape(this, new ShapeConfig.Builder(bgColor).corners(height / 2).build());
    }


}

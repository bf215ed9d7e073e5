/*
 * An AppCompatTextView whose three constructors only pass through to the superclass. It also
 * declares radius, stroke width, stroke color and solid color fields, with the sizes starting at
 * zero and both colors at 0xffffffff.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ShapeBackgroundTextView extends AppCompatTextView {
    public ShapeBackgroundTextView(Context context) {
        super(context);
    }

    public ShapeBackgroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBackgroundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int radius = 0;
    private int strokeWidth = 0;
    private int strokeColor = 0xffffffff;
    private int solidColor = 0xffffffff;
}

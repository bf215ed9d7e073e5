/*
 * Dark translucent view whose height always equals its width, used as a shade over a picture.
 */
package com.ci123.common.imagechooser;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Square translucent shade laid over a chosen image; toggle() shows or hides it.
 */
public class SquaredView extends View {

    public SquaredView(Context context) {
        this(context, null);
    }

    public SquaredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            // A background set in XML is kept; the translucent black default is used only when
            // there is none.
            setBackgroundColor(Color.parseColor("#66000000"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the measured height follow the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void toggle() {
        // INVISIBLE, not GONE, so the shade keeps its space in the layout while hidden.
        setVisibility(getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
    }
}

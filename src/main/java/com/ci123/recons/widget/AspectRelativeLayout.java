/*
 * Sets the height from the given width whenever a positive aspect is set, then lets RelativeLayout
 * measure and place its children inside that exact height.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose height is its width divided by aspect (width : height); an aspect of 0 or
 * less leaves the normal measuring.
 */
public class AspectRelativeLayout extends RelativeLayout {
    /**
     * Width-to-height ratio; the default 0 keeps plain RelativeLayout measuring until setAspect
     * gives a positive value.
     */
    private float aspect;

    public AspectRelativeLayout(Context context) {
        super(context);
    }

    public AspectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspect(float aspect) {
        // Only a changed ratio asks for a new layout pass, so repeated calls with the same value
        // do nothing.
        if (this.aspect != aspect) {
            this.aspect = aspect;
            requestLayout();
        }
    }

    public float getAspect() {
        return aspect;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Skipped when the width is UNSPECIFIED or 0, since then there is no width to derive a
        // height from.
        if (aspect > 0 && width > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Example: width 1080 and aspect 1.5 give an EXACTLY height of 720; the int cast drops
            // any fraction.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / aspect), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

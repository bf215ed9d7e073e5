package com.ci123.recons.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * A ConvenientBanner whose height follows its width at a fixed ratio (width : height = aspect,
 * 2.5 unless set), so banner images keep their shape on every screen.
 */
public class AspectConvenientBanner<T> extends ConvenientBanner<T> {
    private float aspect = 2.5f;

    public AspectConvenientBanner(Context context) {
        super(context);
    }

    public AspectConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspect(float aspect) {
        this.aspect = aspect;
        // Re-measure so the new ratio takes effect at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height follows the width only when the width is known and the aspect is positive.
        // Otherwise the parent's height spec is used. Example: 1080 px wide at 2.5 gives an exact
        // height of 432 px.
        if (aspect > 0 && width > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / aspect), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

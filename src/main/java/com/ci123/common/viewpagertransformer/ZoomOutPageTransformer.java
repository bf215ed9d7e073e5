/*
 * Scales and fades ViewPager pages by their distance from the centre: a centred page is full size
 * and opaque, from 0.15 pages away it stays at 85% size and half opacity, and pages more than one
 * page away are hidden.
 */
package com.ci123.common.viewpagertransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages shrink and fade as they move away from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position < -1 || position > 1) {
            view.setAlpha(0f);
            return;
        }
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = pageHeight * (1 - scaleFactor) / 2;
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;
        // Example: width 1000, height 1600 and scale 0.9 give margins 50 and 80, so a page left of
        // centre shifts 10 px right.
        view.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}

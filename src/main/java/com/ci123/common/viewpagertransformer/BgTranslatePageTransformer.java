/*
 * Fades and parallax-shifts pages as they scroll; onPageScrolled records the drag direction in
 * scrollToRight, which transformPage reads to choose which side fades.
 */
package com.ci123.common.viewpagertransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ci123.pregnancy.R;

public class BgTranslatePageTransformer implements ViewPager.PageTransformer, ViewPager.OnPageChangeListener {

    private ViewPager viewpager;

    public BgTranslatePageTransformer(ViewPager viewpager) {
        this.viewpager = viewpager;
        viewpager.addOnPageChangeListener(this);
    }

    /**
     * True while the leftmost visible page is before the current item.
     */
    private boolean scrollToRight = false;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 1) {
            if (scrollToRight) {
                if (position >= -1 && position < 0) {
                    // Only the page on the left fades: position -0.5 gives alpha 0.6, and -1 gives
                    // 0.2.
                    page.setAlpha(1 + position * 0.8f);
                } else {
                    page.setAlpha(1);
                }
            } else {
                if (position >= -1 && position < 0) {
                    page.setAlpha(1);
                } else {
                    // Only the page on the right fades: position 0.5 gives alpha 0.6.
                    page.setAlpha(1 - position * 0.8f);
                }
            }

            View view = page.findViewById(R.id.container);
            // Shifts the inner container against the scroll at half speed, so position 0.5 on a
            // 1000px page gives -250px. Every page needs a view with this id.
            view.setTranslationX(-position * 0.5f * pageWidth);
        } else {
            page.setAlpha(0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (position < viewpager.getCurrentItem()) {
            scrollToRight = true;
        } else {
            scrollToRight = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Shrinks ViewPager pages vertically by their distance from the centre: the height scale is 1 at
 * position 0, falls linearly to 1 - 1/15 at ±1 and stays there further out; for example, position
 * 0.5 gives about 0.967.
 */
package com.ci123.pregnancy.activity.babygrowth;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalPageTransformer implements ViewPager.PageTransformer {
    /**
     * Equals 1 - 1/15, the scale at ±1, so pages further out join without a jump.
     */
    private static float defaultScale = 0.93333334F;

    @Override
    public void transformPage(View view, float position) {

        if (position < -1) {
            view.setScaleY(defaultScale);
        } else if (position <= 0) {
            view.setScaleY(1 + position / 15);
        } else if (position <= 1) {
            view.setScaleY(1 - position / 15);
        } else {
            view.setScaleY(defaultScale);
        }
    }

}

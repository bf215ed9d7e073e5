/*
 * Converts between dp and px using the display density.
 */
package com.ci123.yq.common.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenUtils {

    /** dp to px, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        // Adding 0.5 before truncating rounds positive results: 5 px at density 3 is 1.67 dp,
        // which gives 2.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

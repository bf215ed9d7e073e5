// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): ConvertUtils converts
// between dp/sp and pixels with the app's DisplayMetrics.
package com.blankj.utilcode.util;

import android.util.DisplayMetrics;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    private static DisplayMetrics metrics() {
        return Utils.getApp().getResources().getDisplayMetrics();
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }
}

// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): ScreenUtils reads the
// screen size in pixels from the app's DisplayMetrics.
package com.blankj.utilcode.util;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}

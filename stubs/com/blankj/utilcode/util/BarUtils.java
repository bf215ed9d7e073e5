// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): BarUtils gives the status
// bar height (the framework dimen) and the action bar height (the theme's actionBarSize).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources res = Utils.getApp().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }
}

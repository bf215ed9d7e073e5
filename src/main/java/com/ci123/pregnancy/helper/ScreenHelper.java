package com.ci123.pregnancy.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * Facts about the screen's system bars.
 */
public class ScreenHelper {

    /**
     * The height of the navigation bar, 0 when the device shows none.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context instanceof Activity && !hasNavBar((Activity) context)) {
            return 0;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether the activity's window leaves room for a navigation bar: the real screen is taller
     * (or wider) than the area the app gets.
     */
    public static boolean hasNavBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        return real.y > usable.y || real.x > usable.x;
    }
}

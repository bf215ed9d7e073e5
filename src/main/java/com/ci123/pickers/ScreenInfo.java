/*
 * Reads the default display's pixel width, height and density once, at construction, and returns
 * those fixed values afterwards. Later rotation or resizing does not change what it reports.
 */
package com.ci123.pickers;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size and density of the activity's screen.
 */
public class ScreenInfo {
    private final int width;
    private final int height;
    private final float density;

    public ScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // An Activity is required because the metrics come from its WindowManager's default
        // display.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getDensity() {
        return density;
    }
}

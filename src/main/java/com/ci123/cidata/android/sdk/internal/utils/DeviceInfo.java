/*
 * Captures the device model, brand, build display string, SDK level, release version and screen
 * size and density once, in a singleton built by init. writeTo copies them into a map as strings.
 * getInstance throws until init has run. Screen values come from the passed context's display
 * metrics at that moment, so they are not refreshed after rotation unless init runs again.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Map;

/**
 * 手机信息
 */
public class DeviceInfo {

    private static DeviceInfo sInstance;

    public String osType = "android";
    public String model = "";
    public String brand = "";
    public String display = "";
    public int sdkVersion = 0;
    public String releaseVersion = "";
    /**
     * Width in pixels; writeTo stores it under the key "screen_width".
     */
    public int screenWith = 0;
    public int screenHeight = 0;
    public int screenDpi = 0;

    public static void init(Context context) {
        sInstance = new DeviceInfo();
        sInstance.load(context);
    }

    public static DeviceInfo getInstance() {
        if (sInstance == null) {
            throw new RuntimeException("DeviceInfo is Not Initialized");
        }
        return sInstance;
    }

    private void load(Context context) {
        model = Build.MODEL;
        brand = Build.BRAND;
        display = Build.DISPLAY;
        sdkVersion = Build.VERSION.SDK_INT;
        releaseVersion = Build.VERSION.RELEASE;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWith = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Density in dots per inch, for example 480 on an xxhdpi screen.
        screenDpi = dm.densityDpi;
    }

    public void writeTo(Map<String, String> map) {
        map.put("os_type", osType);
        map.put("model", model);
        map.put("brand", brand);
        map.put("display", display);
        map.put("sdk_version", String.valueOf(sdkVersion));
        map.put("release_version", String.valueOf(releaseVersion));
        map.put("screen_width", String.valueOf(screenWith));
        map.put("screen_height", String.valueOf(screenHeight));
        map.put("screen_dpi", String.valueOf(screenDpi));
    }
}

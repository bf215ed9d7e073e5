// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): AppUtils reads the app's
// version from the PackageManager and tells whether one of its activities is started.
package com.blankj.utilcode.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    private static PackageInfo packageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName() {
        PackageInfo pi = packageInfo();
        return pi == null ? null : pi.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo();
        return pi == null ? -1 : pi.versionCode;
    }

    public static boolean isAppForeground() {
        Utils.getApp();
        return Utils.sStartedCount > 0;
    }
}

/*
 * Static helpers that read device and app details from Android system services and the package
 * manager. They cover the device id with a cached random fallback, manifest meta-data, package and
 * activity names, version code and name, and whether this process is in the foreground, is the
 * main process or is the ":CiDataService" process. The device id, meta-data and version lookups
 * catch exceptions and return null, "" or 0 instead of throwing.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ci123.cidata.android.sdk.internal.CiDataImp;

import java.util.List;
import java.util.UUID;

public class AppUtil {

    /**
     * 获取设备id
     *
     * @param context 上下文
     * @return Deviceid
     */
    public static String getDeviceId(Context context) {
        // Returns null when the telephony service call throws.
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        } catch (Exception ignored){}
        return deviceId;
    }

    /**
     * 获取设备id
     *
     * @param context 上下文
     * @return Deviceid
     */
    public static String getDeviceIdSafe(Context context){
        String device_id = getDeviceId(context);
        // Falls back in order: the telephony id, then an id cached under "mock_device_id", then a
        // new random UUID. The UUID is cached so later calls return the same value. The cache is
        // read and written through CiDataImp.getContext(), not the context passed in.
        if(TextUtils.isEmpty(device_id)){
            device_id = CacheUtil.getString(CiDataImp.getContext(), "mock_device_id");
        }
        if(TextUtils.isEmpty(device_id)) {
            device_id = UUID.randomUUID().toString();
            CacheUtil.setString(CiDataImp.getContext(),"mock_device_id", device_id);
        }
        return device_id;
    }
    /**
     * 获取AndroidManifest.xml配置信息
     *
     * @param context 上下文
     * @param key     key参数
     * @return 匹配的Value
     */
    public static String getMetaData(Context context, String key) {
        String value = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                // Any meta-data value type is turned into text with toString. A missing key, a
                // missing bundle or an unknown package yields "".
                Object obj = appInfo.metaData.get(key);
                value = obj != null ? obj.toString() : "";
            }
        } catch (PackageManager.NameNotFoundException ignored) {}
        return value;
    }

    /**
     * 返回当前程序包名
     *
     * @param context 上下文
     * @return 包名
     */
    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }

    /**
     * 获取Activity完整名称
     * @param activity activity
     * @return activity name
     */
    public static String getActivityName(Activity activity) {
        return activity.getComponentName().getClassName();
    }

    public static int getAppVersionCode(Context context)
    {
        int verCode = 0;
        try {
            PackageManager manager;
            PackageInfo info;
            manager = context.getPackageManager();
            info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            // Stays 0 if the package lookup throws.
            verCode = info.versionCode;
        } catch (Exception ignored){}
        return verCode;
    }

    public static String getAppVersionName(Context context) {
        String verName = "";
        try {
            PackageManager manager;
            PackageInfo info;
            manager = context.getPackageManager();
            info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            verName = info.versionName;
        } catch (Exception ignored){}
        return verName;
    }

    /**
     * 当前程序运行状态判断
     * @param context 上下文
     * @return true | false
     */
    public static boolean isBackground(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assert activityManager != null;
        // Only the entry whose process name equals the package name is checked. It counts as
        // background unless its importance is exactly foreground, and false is returned when no
        // entry matches.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isMainProcess(Context context) {
        String curProcessName = getCurProcessName(context);
        return (curProcessName != null && curProcessName.equals(context.getPackageName()));
    }

    public static boolean isServiceProcess(Context context) {
        String curProcessName = getCurProcessName(context);
        // Matches a process declared with the ":CiDataService" suffix, e.g.
        // "com.example:CiDataService" for package "com.example".
        return (curProcessName != null && curProcessName.equals(context.getPackageName() + ":CiDataService"));
    }

    private static String getCurProcessName(Context context) {
        // Finds this process's name by matching its pid among the running processes. It returns
        // null when none matches, which makes both process checks false.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assert mActivityManager != null;
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}

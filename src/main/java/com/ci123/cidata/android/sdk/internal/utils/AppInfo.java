/*
 * Captures the host app's package name, version name and version code, plus this SDK's app key and
 * version, once, in a singleton built by init. writeTo copies them as strings into a map.
 * getInstance throws until init has run, and calling init again replaces the instance with freshly
 * loaded values.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import android.content.Context;

import com.ci123.cidata.android.sdk.internal.AppConfig;

import java.util.Map;

/**
 * 应用信息
 */
public class AppInfo {

    private static AppInfo sInstance;

    public String appId = "";
    public String appVersionName = "";
    public int appVersionCode = 0;
    public String cidataAppKey = "";
    public String cidataVersion = "";

    public static void init(Context context) {
        sInstance = new AppInfo();
        sInstance.load(context);
    }

    public static AppInfo getInstance() {
        if (sInstance == null) {
            throw new RuntimeException("AppInfo is Not Initialized");
        }
        return sInstance;
    }

    private void load(Context context) {
        cidataAppKey = AppConfig.appKey();
        cidataVersion = AppConfig.getVersionName();

        appId = AppUtil.getApplicationId(context);
        appVersionCode = AppUtil.getAppVersionCode(context);
        appVersionName = AppUtil.getAppVersionName(context);
    }

    public void writeTo(Map<String, String> map) {
        map.put("app_id", appId);
        map.put("app_version_name", appVersionName);
        // The version code is stringified and stays "0" when the package lookup failed.
        map.put("app_version_code", String.valueOf(appVersionCode));
        map.put("cidata_app_id", cidataAppKey);
        map.put("cidata_version", cidataVersion);
    }
}

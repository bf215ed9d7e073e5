/*
 * Holds the SDK's app key and its bootstrap server address. init reads both once through
 * AppUtil.getMetaData under the CIDATA_APP_KEY and CIDATA_SERVER_URL keys, and the static getters
 * then return them. Until init succeeds, appKey and getServer return null.
 */
package com.ci123.cidata.android.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import com.ci123.cidata.android.sdk.internal.utils.AppUtil;
import com.ci123.cidata.android.sdk.internal.utils.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AppConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static String sAppKey;
    private static String sBaseServer = "https://analytics-gate.example";
    /**
     * Built from sBaseServer when the class is initialized. sBaseServer is declared first, so its
     * value is already set here, and later changes to it do not change this string.
     */
    private static String sDefaultServer = sBaseServer + "/api/app/config";
    private static String sServerUrl;

    public static boolean init(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 12,
                new Class[]{Context.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String meta = AppUtil.getMetaData(context, "CIDATA_APP_KEY");
        // A missing or empty key makes init return false before sServerUrl is touched, so values
        // from any earlier successful init stay in place.
        if (TextUtils.isEmpty(meta)) {
            LogUtil.e("CIDATA_APP_KEY not found");
            return false;
        }
        sAppKey = meta;
        String meta2 = AppUtil.getMetaData(context, "CIDATA_SERVER_URL");
        // A missing or empty server setting falls back to sDefaultServer, so getServer is non-null
        // after any init that returns true.
        if (TextUtils.isEmpty(meta2)) {
            sServerUrl = sDefaultServer;
            LogUtil.i("use default bootstrap server:" + sDefaultServer);
        } else {
            sServerUrl = meta2;
            LogUtil.i("bootstrap server set to:" + meta2);
        }
        return true;
    }

    public static String appKey() {
        return sAppKey;
    }

    public static String getServer() {
        return sServerUrl;
    }

    public static String getVersionName() {
        return "0.2.9";
    }

    public static String getBaseServer() {
        return sBaseServer;
    }
}

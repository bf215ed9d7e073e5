/*
 * Static device and session helpers: build fields, a user-agent string and a cached token. The
 * agent and the token are each computed once under the class lock and kept in static fields.
 * resetTOKEN clears the token so the next getTOKEN reads preferences again.
 */
package com.ci123.pregnancy.core.util;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.ci123.http.error.ErrorService;
import com.ci123.pregnancy.CiApplication;

import org.json.JSONObject;

public class SystemUtils {

    private static String UA = null;
    private static String TOKEN = null;
    private static boolean hasReportTokenException = false;

    private SystemUtils(){
        throw new IllegalStateException("illegal constructor");
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getUA(){
        if(UA == null) {
            synchronized (SystemUtils.class){
                if(UA == null){
                    // Built once per process as (package;versionName;versionCode;model;brand;api )
                    // in that order.
                    UA = "("+ CiApplication.getInstance().getPackageName()+";"
                            + AppUtils.getAppVersionName()+";"
                            + AppUtils.getAppVersionCode()+";"
                            + SystemUtils.getDeviceModel()+";"
                            + SystemUtils.getDeviceBrand()+";"
                            + "api )";
                }
            }
        }
        return UA;
    }

    public static String getTOKEN() {
        if (TOKEN == null) {
            synchronized (SystemUtils.class){
                if (TOKEN == null) {
                    String token = "";
                    try {
                        // No stored data gives an empty string, which JSONObject rejects, so that
                        // case lands in the catch just like malformed JSON.
                        String str = Utils.getSharedStr(CiApplication.getInstance(), "token_data", "");
                        JSONObject jsonObject = new JSONObject(str);
                        token = jsonObject.optString("token");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Only the first failure per process is reported; the flag is never
                        // cleared.
                        if (!hasReportTokenException) {
                            ErrorService.reportError(e);
                            hasReportTokenException = true;
                        }
                    }

                    // Even after a failure the empty token is cached, so no retry happens until
                    // resetTOKEN.
                    TOKEN = token;
                }
            }
        }
        return TOKEN;
    }

    /**
     * 重置TOKEN
     */
    public static void resetTOKEN() {

        synchronized (SystemUtils.class){
            TOKEN = null;
        }
    }

}

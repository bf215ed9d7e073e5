/*
 * Wraps CiData SDK calls behind the shared boolean cidata_permit, which defaults to true. When the
 * flag is false, each method returns at once without reaching the SDK.
 */
package com.ci123.pregnancy.helper;

import android.app.Activity;
import android.content.Context;

import com.ci123.cidata.android.sdk.CiData;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import java.util.Map;

public class CiAnalyticsHelper {

    public static boolean isPermit(Context context) {
        return Utils.getSharedBoolean(context, "cidata_permit", true);
    }

    public static void init(Context context, boolean is_debug) {
        if (!isPermit(context)) return;
        // After initializing, pushes the current user id from UserController into the SDK.
        CiData.init(context, is_debug);
        CiData.setUserId(UserController.instance().getUserId());
    }

    public static void onResume(Activity context, String activityName) {
        if (!isPermit(context)) return;
        CiData.AppEvent.onResume(context, activityName);
    }

    public static void onPause(Activity context) {
        if (!isPermit(context)) return;
        CiData.AppEvent.onPause(context);
    }

    public static void send(Context context, String event_id, Map<String, String> params) {
        if (!isPermit(context)) return;
        CiData.CustomEvent.send(event_id, params);
    }
}

/*
 * Records app lifecycle events of type "app". On resume it sends the activity's class name and a
 * name given by the caller. On pause it sends the class name and then calls CiDataImp.onAppPause,
 * so the pause event is handed over before that call runs.
 */
package com.ci123.cidata.android.sdk.internal.collector;

import android.app.Activity;

import com.ci123.cidata.android.sdk.internal.CiDataImp;
import com.ci123.cidata.android.sdk.internal.utils.AppUtil;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class AppBasicEventCollector extends BaseEventCollector {

    private final static String EVENT_TYPE = "app";

    /**
     * activity 恢复事件
     * @param activity activity置
     * @param activityName activity名称
     */
    public void onResume(Activity activity, String activityName) {
        // Fails fast on a null activity, before any timestamp or parameter is built.
        Preconditions.checkNotNull(activity, "activity can not be null");
        long time = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("activity", AppUtil.getActivityName(activity));
        params.put("activity_name", activityName);
        CiDataImp.fireEvent(EVENT_TYPE, "resume", time, params);
    }
    /**
     * activity 暂停事件
     * @param activity activity置
     */
    public void onPause(Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("activity", AppUtil.getActivityName(activity));
        CiDataImp.fireEvent(EVENT_TYPE, "pause", System.currentTimeMillis(), params);
        CiDataImp.onAppPause();
    }
}

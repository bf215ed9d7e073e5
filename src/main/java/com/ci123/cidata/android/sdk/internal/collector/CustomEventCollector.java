/*
 * Sends caller-defined events of type "custom". Each parameter key is checked with
 * Util.CHECK_KEY_NAME before the map is passed, with the current time, to CiDataImp.fireEvent. The
 * varargs form first pairs its arguments into such a map.
 */
package com.ci123.cidata.android.sdk.internal.collector;

import com.ci123.cidata.android.sdk.internal.CiDataImp;
import com.ci123.cidata.android.sdk.internal.utils.LogUtil;
import com.ci123.cidata.android.sdk.internal.utils.Util;

import java.util.HashMap;
import java.util.Map;

public class CustomEventCollector extends BaseEventCollector {

    private final static String EVENT_TYPE = "custom";

    /**
     * 事件收集
     *
     * @param eventId 事件ID
     * @param params  事件参数
     */
    public void send(String eventId, Map<String, String> params) {
        // A null map skips the key checks and is passed on as is.
        if (params != null) {
            for (String key : params.keySet()) {
                Util.CHECK_KEY_NAME(key);
            }
        }
        CiDataImp.fireEvent(EVENT_TYPE, eventId, System.currentTimeMillis(), params);
    }

    /**
     * 事件收集
     *
     * @param eventId 事件ID
     * @param keyValues 事件参数
     */
    public void send(String eventId, String... keyValues) {
        int count = keyValues.length;
        Map<String, String> params = new HashMap<>();
        // Arguments are read as key, value pairs. An odd count drops the last key with a warning,
        // e.g. ("a","1","b") sends only a=1.
        for (int i = 0; i < count; i += 2){
            String key = keyValues[i];
            if(i + 1 >= count) {
                LogUtil.w("event参数key value数量不匹配, 丢弃:" + key);
                break;
            }

            Util.CHECK_KEY_NAME(key);
            String value = keyValues[i + 1];
            params.put(key, value);
        }
        send(eventId, params);
    }
}

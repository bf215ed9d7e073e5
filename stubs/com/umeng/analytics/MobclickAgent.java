// Stand-in for the Umeng analytics SDK (not served by any registry): events are written to logcat
// only; nothing is recorded or sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        Log.d("MobclickAgent", "event " + eventId + " " + attributes + " value=" + value);
    }
}

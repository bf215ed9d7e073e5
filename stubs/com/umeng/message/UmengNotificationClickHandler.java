// Stand-in for the Umeng push SDK (not served by any registry; no push service here): what a tap on a push notification does; the app overrides it.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}

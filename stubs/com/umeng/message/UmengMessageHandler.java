// Stand-in for the Umeng push SDK (not served by any registry; no push service here): how a received message is handled; the app overrides it.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** A plain notification with the message's title and text. */
    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context)
                .setTicker(msg.ticker)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setSmallIcon(context.getApplicationInfo().icon)
                .build();
    }
}

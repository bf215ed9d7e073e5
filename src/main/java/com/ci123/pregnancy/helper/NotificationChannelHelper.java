/*
 * Registers Android notification channels on API 26 and later and does nothing on earlier
 * versions. One method creates a silent channel under any caller-supplied id, and the other
 * creates the two fixed server and local channels. Both look the id up first and create the
 * channel only when it is absent, so an existing channel keeps its first settings.
 */
package com.ci123.pregnancy.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannelHelper {

    public static final String SERVER_CHANNEL_ID = "server_notification_channel";
    public static final String LOCAL_CHANNEL_ID = "local_notification_channel";

    public static void createNotificationChannel(Context context, String channelId, String channelName, String description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            assert notificationManager != null;
            // A null result means the channel does not exist yet. Repeated calls with the same id
            // leave the existing channel unchanged.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);

            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                // Vibration, lights and sound are turned off and the vibration pattern is a single
                // zero entry, so notifications on this channel are silent.
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setDescription(description);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            assert notificationManager != null;
            // Each fixed channel is checked and created on its own, so one can be created even
            // when the other already exists. Their names and descriptions are fixed strings.
            NotificationChannel notificationChannelServer = notificationManager.getNotificationChannel(SERVER_CHANNEL_ID);
            NotificationChannel notificationChannelLocal = notificationManager.getNotificationChannel(LOCAL_CHANNEL_ID);

            if (notificationChannelServer == null) {
                notificationChannelServer = new NotificationChannel(SERVER_CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannelServer.setDescription("孕育提醒收到消息时使用的通知类别");
                notificationManager.createNotificationChannel(notificationChannelServer);

            }

            if (notificationChannelLocal == null) {
                notificationChannelLocal = new NotificationChannel(LOCAL_CHANNEL_ID, "贴心小提醒", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannelLocal.setDescription("孕育提醒提醒时使用的通知类别");
                notificationManager.createNotificationChannel(notificationChannelLocal);
            }
        }
    }
}

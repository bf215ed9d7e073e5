/*
 * Builds NotificationCompat builders after making sure the matching notification channel exists.
 * The three public entry points differ only in the channel id they pick: a per-ticker channel, the
 * server channel or the local channel. All three share _createNotificationBuilder, which adds the
 * ticker, icons, texts and tap intent. Callers still have to build and post the notification.
 */
package com.ci123.pregnancy.helper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.R;

public class NotificationCompatHelper {


    public static NotificationCompat.Builder createBuilder(Context context, PendingIntent pIntent, String tickerText, String title, String content) {
        // The ticker text serves as both the channel id and the ticker, and the title becomes the
        // channel name, so each distinct ticker text gets its own silent channel.
        NotificationChannelHelper.createNotificationChannel(context, tickerText, title, "孕育提醒的普通提醒通知类别");
        return _createNotificationBuilder(context, pIntent, tickerText, tickerText, title, content);
    }

    public static NotificationCompat.Builder createServerNotificationBuilder(Context context, PendingIntent pIntent, String tickerText, String title, String content) {
        NotificationChannelHelper.createNotificationChannel(context);
        return _createNotificationBuilder(context, pIntent, NotificationChannelHelper.SERVER_CHANNEL_ID, tickerText, title, content);
    }

    public static NotificationCompat.Builder createLocalNotificationBuilder(Context context, PendingIntent pIntent, String tickerText, String title, String content) {
        NotificationChannelHelper.createNotificationChannel(context);
        return _createNotificationBuilder(context, pIntent, NotificationChannelHelper.LOCAL_CHANNEL_ID, tickerText, title, content);
    }

    private static NotificationCompat.Builder _createNotificationBuilder(Context context, PendingIntent pIntent, String channelId, String tickerText, String title, String content) {
        Resources res = context.getResources();
        // The large icon is scaled to a square whose side is the notification_large_icon_size
        // dimension cut to whole pixels, e.g. 64.5 px becomes 64.
        final int NOTIFICATION_LARGE_ICON_SIZE = (int) res.getDimension(R.dimen.notification_large_icon_size);

        final Bitmap largeNotificationIcon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.drawable.icon_notification_large), NOTIFICATION_LARGE_ICON_SIZE, NOTIFICATION_LARGE_ICON_SIZE, false);

        // The fixed server and local channels are ensured here on every path, including
        // createBuilder's per-ticker one.
        NotificationChannelHelper.createNotificationChannel(context);
        // setAutoCancel removes the notification when it is tapped. On API 26 and later the
        // channel's sound, vibration and light settings take precedence over setDefaults.
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId)
                .setTicker(tickerText)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pIntent)
                .setSmallIcon(R.drawable.small_icon)
                .setLargeIcon(largeNotificationIcon)
                .setContentTitle(title)
                .setContentText(content);

        return notification;
    }

}

/*
 * Posts a fixed baby-card reminder each time its alarm fires, after asking the alarm helper to
 * schedule the next one. It checks neither baby status nor any user setting. All three texts come
 * from string resources, and a tap broadcasts to a separate receiver.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.helper.NotificationCompatHelper;

public class ShowBabyNotifyReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.baby";
    /**
     * Taken from the alarm type, so a repeated notice replaces the earlier one.
     */
    private final int id = AlarmHelper.Type.BABY.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        createNotice(context);
    }

    private void createNotice(Context context)
    {
        AlarmHelper.with(context).babyNotice();
        Intent intent = new Intent(context, BabyNotifyReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means every run shares the same pending intent.
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = NotificationCompatHelper
                .createLocalNotificationBuilder(context, pIntent,
                        context.getResources().getString(R.string.babycard),
                        context.getResources().getString(R.string.babycard),
                        context.getResources().getString(R.string.babynoticecontent));
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(id, mBuilder.build());
    }

    @Override
    protected String getAction()
    {
        return ALARM_ACTION;
    }
}

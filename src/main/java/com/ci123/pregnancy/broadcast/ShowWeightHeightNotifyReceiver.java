/*
 * Handles the weight and height reminder alarm. It calls AlarmHelper.weightHeightNotice() first,
 * then posts a notification for an infant when notify_weight_height is on. All three notification
 * texts come from string resources. Tapping the notification broadcasts to
 * WeightHeightNotifyReceiver. Unlike the feeding and sleep reminders, it applies no baby-year or
 * record-age check.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

/**
 * 体重和身高提醒
 */

public class ShowWeightHeightNotifyReceiver extends BaseBroadcastReceiver {
    public static final String ALARM_ACTION = "com.ci123.alarm.weightheight";
    private final int id = AlarmHelper.Type.WEIGHT_HEIGHT.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The incoming intent is not passed on, because every text comes from resources rather
        // than extras.
        createNotice(context);
    }

    private void createNotice(Context context){
        // This runs before the status and setting checks, so it happens on every received
        // broadcast.
        AlarmHelper.with(context).weightHeightNotice();
        int babyStatus = (int) UserController.instance().reset().getBabyStatus().get();
        if (babyStatus == BabyInfoObserve.BabyStatus.INFANT.status) {
            // The setting defaults to true, so the reminder shows unless explicitly disabled.
            if(Utils.getSharedBoolean(context, "notify_weight_height", true)) {
                Intent targetIntent = new Intent(context, WeightHeightNotifyReceiver.class);
                // Request code 0 and FLAG_UPDATE_CURRENT reuse a matching pending intent with
                // refreshed extras.
                PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder mBuilder
                        = NotificationCompatHelper.createLocalNotificationBuilder(
                        context,
                        pIntent,
                        context.getResources().getString(R.string.weight_height_push_ticker),
                        context.getResources().getString(R.string.weight_height_push_title),
                        context.getResources().getString(R.string.weight_height_push_content)
                );
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(id, mBuilder.build());
            }
        }
    }

    @Override
    protected String getAction() {
        return ALARM_ACTION;
    }

}

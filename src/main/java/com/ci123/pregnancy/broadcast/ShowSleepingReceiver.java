/*
 * Reminds the user to finish a sleep record that is still open. For an infant, a nonzero stored
 * baby_sleep_record value causes a notification, and tapping it broadcasts to SleepReceiver. It
 * checks no preference and makes no AlarmHelper call.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

public class ShowSleepingReceiver extends BaseBroadcastReceiver {
    public static final String ALARM_ACTION = "com.ci123.alarm.sleeping";
    /**
     * This shares the SLEEP id with ShowSleepReceiver, so a newer notice from either one replaces
     * the older.
     */
    private final int id = AlarmHelper.Type.SLEEP.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent) {
        int babyStatus = (int) UserController.instance().reset().getBabyStatus().get();
        if (babyStatus == BabyInfoObserve.BabyStatus.INFANT.status) {
            long startTime = SharedPreferenceHelper.getLong("baby_sleep_record");
            // A zero value ends the method without notifying, so the notice appears only while a
            // sleep start time is stored.
            if(startTime == 0) return;
            Intent targetIntent = new Intent(context, SleepReceiver.class);
            // With request code 0 and FLAG_UPDATE_CURRENT, any matching pending intent is reused
            // with updated extras.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mBuilder
                    = NotificationCompatHelper.createLocalNotificationBuilder(
                    context,
                    pIntent,
                    "睡眠提醒",
                    "睡眠提醒",
                    "宝宝醒了之后别忘了记录哦~"
            );
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, mBuilder.build());
        }
    }

    @Override protected String getAction() {
        return ALARM_ACTION;
    }
}

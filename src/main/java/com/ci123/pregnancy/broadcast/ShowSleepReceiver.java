/*
 * Handles the sleep-record reminder alarm. It first calls AlarmHelper.sleepNotice(), and that call
 * runs on every broadcast. It then posts a notification only when every check passes: the baby
 * status is infant, notify_sleep is on, the baby year is at most zero, and no sleep record is at
 * least seven days old. Tapping the notification broadcasts to SleepReceiver, which opens the
 * sleep record screen.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * 睡眠记录提醒
 */

public class ShowSleepReceiver extends BaseBroadcastReceiver {
    public static final String ALARM_ACTION = "com.ci123.alarm.sleep";
    /**
     * The SLEEP id is shared with ShowSleepingReceiver, so their notifications replace one
     * another.
     */
    private final int id = AlarmHelper.Type.SLEEP.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent) {
        // This runs before the checks below, so it happens even when no notification is posted.
        AlarmHelper.with(context).sleepNotice();
        int babyStatus = (int) UserController.instance().reset().getBabyStatus().get();
        if (babyStatus == BabyInfoObserve.BabyStatus.INFANT.status) {
            // The preference defaults to true, so reminders are on unless explicitly switched off.
            if(Utils.getSharedBoolean(context, "notify_sleep", true)) {
                if(UserController.instance().getBabyYear() <= 0) {
                    // Only SLEEP-type records count toward the seven-day check.
                    String where =  "type = "+ Commons.SynchroType.SLEEP.nativeInt;
                    DateTime dateTime = SmallToolHandler.with(context).getLatest(where);
                    // This groups as (record exists and is at least 7 whole days old) or no
                    // record. A last sleep record from 8 days ago gives 8 >= 7, so it notifies.
                    // One from yesterday gives 1, so it does not.
                    if (dateTime != null && Days.daysBetween(dateTime, DateTime.now()).getDays() >= 7 || dateTime == null) {
                        Intent targetIntent = new Intent(context, SleepReceiver.class);
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent
                        // and refreshes its extras.
                        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationCompat.Builder mBuilder
                                = NotificationCompatHelper.createLocalNotificationBuilder(
                                context,
                                pIntent,
                                "睡眠记录提醒",
                                "记录宝宝的睡眠状况",
                                "看看每天宝宝都睡了几小时，听说多睡觉能长高 ~"
                        );
                        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, mBuilder.build());
                    }
                }
            }
        }
    }

    @Override protected String getAction() {
        return ALARM_ACTION;
    }
}

/*
 * Handles the feeding-record reminder alarm. Each broadcast first calls AlarmHelper.raiseNotice(),
 * and that call runs whether or not a notification follows. A notification is posted only when
 * several checks all pass: the baby status is infant, the notify_raise setting is on, the baby
 * year is at most zero, and no breast or feeder record is at least seven days old. Tapping the
 * notification sends a broadcast to RaiseReceiver. getAction supplies the action string to the
 * base receiver.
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

public class ShowRaiseReceiver extends BaseBroadcastReceiver {
    /**
     * ShowRaisingReceiver uses the same RAISE id, so a notification from either receiver replaces
     * the other's in the tray.
     */
    private final int id = AlarmHelper.Type.RAISE.nativeInt;
    public final static String ALARM_ACTION = "com.ci123.alarm.raise";

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent) {
        // This is called before any status or setting check, so it runs on every received
        // broadcast, even when nothing is shown.
        AlarmHelper.with(context).raiseNotice();
        int babyStatus = (int) UserController.instance().reset().getBabyStatus().get();
        if (babyStatus == BabyInfoObserve.BabyStatus.INFANT.status) {
            // The default is true, so the reminder stays on until the preference is stored as
            // false.
            if(Utils.getSharedBoolean(context, "notify_raise", true)) {
                if(UserController.instance().getBabyYear() <= 0) {
                    // Both feeding kinds are matched, so a recent breast record or a recent feeder
                    // record suppresses the reminder.
                    String where = "type = " + Commons.SynchroType.BREAST.nativeInt + " or type = " + Commons.SynchroType.FEEDER.nativeInt;
                    DateTime dateTime = SmallToolHandler.with(context).getLatest(where);
                    // && binds tighter than ||, so this reads as (record exists and is at least 7
                    // whole days old) or no record at all. A latest record 10 days ago gives 10 >=
                    // 7, so the notice is posted. One 6 days and 23 hours ago gives 6, so it is
                    // skipped.
                    if (dateTime != null && Days.daysBetween(dateTime, DateTime.now()).getDays() >= 7 || dateTime == null) {
                        Intent targetIntent = new Intent(context, RaiseReceiver.class);
                        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending
                        // intent and replaces its extras.
                        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationCompat.Builder mBuilder
                                = NotificationCompatHelper.createLocalNotificationBuilder(
                                context,
                                pIntent,
                                "喂养记录提醒",
                                "记录宝宝的喝奶情况",
                                "科学记录宝宝喝奶情况有助于宝宝健康哦 ~"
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

/*
 * Reminds the parent of an infant to log diapers once no diaper record has been made for a week.
 * After rescheduling, three conditions must hold: the infant state, the notify_diaper setting, and
 * a baby year of zero or less. It then asks the small-tool store for the latest diaper-type
 * record, and posts a notice with fixed literal text if that record is missing or old.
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

public class ShowDiaperReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.diaper";
    private final int id = AlarmHelper.Type.DIAPER.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent)
    {
        AlarmHelper.with(context).diaperNotice();
        Integer status = UserController.instance().reset().getBabyStatus().get();
        if(status == BabyInfoObserve.BabyStatus.INFANT.status && Utils.getSharedBoolean(context, "notify_diaper", true))
        {
            // Only a baby year of zero or less continues, so older babies never get this reminder.
            int age = UserController.instance().getBabyYear();
            if (age <= 0) {
                // Selection clause that limits the lookup to records of the diaper synchronisation
                // type.
                String query = "type = " + Commons.SynchroType.DIAPER.nativeInt;
                SmallToolHandler handler = SmallToolHandler.with(context);
                DateTime latest = handler.getLatest(query);
                // && binds tighter than ||, so this reads as (a record exists and is at least 7
                // days old) or no record exists. A record 6 days old skips the notice; one 7 or
                // more days old, or none at all, posts it.
                if (latest != null && Days.daysBetween(latest, DateTime.now()).getDays() >= 7 || latest == null) { //最近一条记录到现在
                    Intent pintent = new Intent(context, DiaperReceiver.class);
                    PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, pintent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // Unlike the other reminders here, the ticker, title and body are literal
                    // strings rather than string resources.
                    NotificationCompat.Builder mBuilder = NotificationCompatHelper
                            .createLocalNotificationBuilder(context, pIntent,
                                    "尿布记录提醒", "别忘了记录宝宝的便便情况", "尿布里隐藏的信息可不少，可能是宝宝在报警！");
                    NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotifyMgr.notify(id, mBuilder.build());
                }
            }
        }
    }

    @Override
    protected String getAction()
    {
        return ALARM_ACTION;
    }
}

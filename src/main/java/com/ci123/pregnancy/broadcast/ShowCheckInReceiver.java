/*
 * Reminds the user to check in when its alarm fires. It stays silent if check-in reminders are off
 * or a check-in was already recorded today. The next alarm is scheduled first. Two shared
 * preferences then decide whether to post: the on/off switch, and the stored date of the latest
 * check-in, which is compared with today as a yyyy-MM-dd string.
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

import org.joda.time.DateTime;

public class ShowCheckInReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.checkin";
    private final int id = AlarmHelper.Type.CHECKIN.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        createNotice(context);
    }

    private void createNotice(Context context)
    {
        // Rescheduled before the checks, so the chain of alarms continues even on days when the
        // notice is skipped.
        AlarmHelper.with(context).checkInNotice();
        // Defaults to false, so this reminder stays quiet until the user turns it on.
        boolean isOpen = Utils.getSharedBoolean(context, "notify_checkin", false);
        if(isOpen) {
            String nowDate = DateTime.now().toString("yyyy-MM-dd");
            String latestTip = Utils.getSharedStr(context, "latest_checkin", "");
            // A plain string comparison works because both sides use the yyyy-MM-dd format. The
            // empty default never equals today's date, so a user with no recorded check-in is
            // reminded.
            if (!nowDate.equals(latestTip)) {
                Intent intent = new Intent(context, CheckInReceiver.class);
                PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder mBuilder = NotificationCompatHelper
                        .createLocalNotificationBuilder(context, pIntent,
                                context.getResources().getString(R.string.checkinnoticeticker),
                                context.getResources().getString(R.string.checkinnoticetitle),
                                context.getResources().getString(R.string.checkinnoticecontent));
                NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotifyMgr.notify(id, mBuilder.build());
            }
        }
    }

    @Override
    protected String getAction()
    {
        return ALARM_ACTION;
    }
}

/*
 * Shows a health check reminder for an infant, with its body text and check id supplied by the
 * broadcast that triggers it. Unlike most reminders here, it does not reschedule through the alarm
 * helper. It checks only the infant state and the notify_vaccine setting, then forwards check_id
 * to the tap receiver and uses the title extra as the body.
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

public class ShowPhysicalNoticeReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.physical";
    /**
     * Extra key from which the notification body text is read.
     */
    final public static String TITLE = "title";
    private final int id = AlarmHelper.Type.PHYSICAL.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent)
    {
        Integer status = UserController.instance().reset().getBabyStatus().get();
        if(status == BabyInfoObserve.BabyStatus.INFANT.status && Utils.getSharedBoolean(context, "notify_vaccine", true))
        {
            Intent pintent = new Intent(context, PhysicalNoticeReceiver.class);
            // check_id is copied onto the tap intent. Because the pending intent uses request code
            // 0 with FLAG_UPDATE_CURRENT, a newer notice overwrites the check_id carried by an
            // older one.
            pintent.putExtra("check_id", intent.getStringExtra("check_id"));
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, pintent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mBuilder = NotificationCompatHelper
                    .createLocalNotificationBuilder(context, pIntent,
                            context.getResources().getString(R.string.physical_push_ticker),
                            context.getResources().getString(R.string.physical_push_title),
                            intent.getStringExtra(TITLE));
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A single id taken from the alarm type, so only one physical notice is visible at a
            // time.
            mNotifyMgr.notify(id, mBuilder.build());
        }
    }

    @Override
    protected String getAction()
    {
        return ALARM_ACTION;
    }
}

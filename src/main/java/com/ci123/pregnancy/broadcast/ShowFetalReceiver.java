/*
 * Prompts the user to record fetal movement when one of its alarms fires, from pregnancy week 28
 * onward. The next alarm is rescheduled first. The method then checks the fetus state, the week
 * derived from the due date, the born flag and the notify_fetal setting. Finally, the position
 * extra, stored in a field by onReceive, selects one of three per-slot switches that can still
 * suppress the notice.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

public class ShowFetalReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.fetal";
    private final int id = AlarmHelper.Type.FETAL.nativeInt;
    /**
     * Assigned in onReceive just before createNotice reads it. When the extra is absent it is 0,
     * which selects the first slot.
     */
    private int position;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        position = intent.getIntExtra("position", 0);
        createNotice(context);
    }

    private void createNotice(Context context)
    {
        AlarmHelper.with(context).fetalMovementNotice();
        Integer status = UserController.instance().reset().getBabyStatus().get();
        if(status == BabyInfoObserve.BabyStatus.FETUS.status)
        {
            String childbirth = UserController.instance().reset().getDuedate();
            // Same day index as the knowledge reminder: the due date minus (CYCLE_PREGNANT - 1)
            // days is day 1. With CYCLE_PREGNANT at 280, the due date itself would be day 280.
            int day = Days.daysBetween(DateTime.parse(childbirth, DateTimeFormat.forPattern(
                    "yyyy-MM-dd")).minusDays(Commons.StatusCycle.CYCLE_PREGNANT - 1), DateTime.now()).getDays()+1;
            // The week from TimeUtils must be at least 28, the baby must not be marked born, and
            // the notify_fetal setting must be on.
            int week = TimeUtils.getWeek(day);
            if (week >= 28 && !UserController.instance().reset().isBorn()
                    && Utils.getSharedBoolean(context, "notify_fetal", true)) {
                // Positions 0, 1 and 2 check the fetalalarm_9, fetalalarm_15 and fetalalarm_21
                // switches, each on by default. Any other position skips all three checks and
                // posts.
                if(position == 0 && !Utils.getSharedBoolean(context, "fetalalarm_9", true)) {
                    return;
                }
                if(position == 1 && !Utils.getSharedBoolean(context, "fetalalarm_15", true)) {
                    return;
                }
                if(position == 2 && !Utils.getSharedBoolean(context, "fetalalarm_21", true)) {
                    return;
                }
                Intent intent = new Intent(context, FetalReceiver.class);
                PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder mBuilder = NotificationCompatHelper
                        .createLocalNotificationBuilder(context, pIntent,
                                context.getResources().getString(R.string.recordfetal),
                                context.getResources().getString(R.string.recordfetal),
                                context.getResources().getString(R.string.fetalnoticecontent));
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

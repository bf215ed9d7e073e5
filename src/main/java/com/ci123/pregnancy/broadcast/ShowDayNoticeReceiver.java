/*
 * Posts the pregnancy notice for the current day when its alarm fires. After rescheduling, it
 * continues only when the baby is in the fetus state and the notify_today_remind setting is on. It
 * then derives a day number from the date returned by getBingo and loads that day's entry. If an
 * entry exists, it shows the notice and stores today's date under notice_date.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.bean.RemindEntity;
import com.ci123.pregnancy.core.io.DayNoticeHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class ShowDayNoticeReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.daynotice";
    private final int id = AlarmHelper.Type.NOTICE.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        createNotice(context);
    }

    private void createNotice(Context context)
    {
        AlarmHelper.with(context).dayNotice();
        Integer status = UserController.instance().reset().getBabyStatus().get();
        // The setting defaults to true, so notices appear unless the user turns them off.
        if(status == BabyInfoObserve.BabyStatus.FETUS.status && Utils.getSharedBoolean(context, "notify_today_remind", true))
        {
            DateTime bingo = UserController.instance().reset().getBingo();
            // Without this date there is no day number to compute, so the run ends having done
            // nothing but reschedule.
            if (bingo == null)
                return;
            // Day 1 is the getBingo date itself, because daysBetween returns 0 then. Thirteen full
            // days later the result is day 14.
            int day = Days.daysBetween(bingo, DateTime.now()).getDays()+1;
            DayNoticeHandler handler = new DayNoticeHandler(context);
            RemindEntity entity = handler.getNotice(day);
            if (entity != null) {
                Intent intent = new Intent(context, DayNoticeReceiver.class);
                // The entry's hash id is passed to the tap receiver as the id extra.
                intent.putExtra("id", entity.getHash_id());
                PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder mBuilder = NotificationCompatHelper
                        .createLocalNotificationBuilder(context, pIntent,
                                context.getResources().getString(R.string.today_notice),
                                context.getResources().getString(R.string.today_notice),
                                entity.getRemind_title());
                NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotifyMgr.notify(id, mBuilder.build());
                // Written only after a notice is actually posted, so it holds the last day a
                // notice was shown, not the last day the alarm fired.
                Utils.setSharedStr(context, "notice_date", DateTime.now().toString("yyyy-MM-dd"));
            }
        }
    }

    @Override
    protected String getAction()
    {
        return ALARM_ACTION;
    }
}

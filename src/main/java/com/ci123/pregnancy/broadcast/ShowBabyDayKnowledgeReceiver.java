/*
 * Posts a daily knowledge notification when its alarm fires. Each run first asks the alarm helper
 * to set the next alarm. It then turns the stored baby date into a day index and loads that day's
 * reminder entry. If an entry exists, it shows a notification whose tap broadcasts an article
 * address to a separate receiver.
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
import com.ci123.pregnancy.core.io.RemindHandler;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

public class ShowBabyDayKnowledgeReceiver extends BaseBroadcastReceiver {
    final public static String ALARM_ACTION = "com.ci123.alarm.dayknowledge";
    /**
     * The notification id comes from the alarm type, so each new knowledge notice replaces the
     * last one instead of stacking.
     */
    private final int id = AlarmHelper.Type.KNOWLEDGE.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotice(context);
    }

    private void createNotice(Context context) {
        // Rescheduling comes before any check, so the next alarm is set even on days when no
        // notice is shown.
        AlarmHelper.with(context).dayKnowledgeNotice();
        String childbirth = UserController.instance().reset().getBabyDate().get();
        // Day 1 is the stored date minus (CYCLE_PREGNANT - 1) days. For example, if CYCLE_PREGNANT
        // were 280, the start is 279 days before the stored date; daysBetween is 0 on the start
        // day, giving 1, and on the stored date itself the result is 280. The string must match
        // yyyy-MM-dd for the parse to succeed.
        int day = Days.daysBetween(DateTime.parse(childbirth, DateTimeFormat.forPattern(
                "yyyy-MM-dd")).minusDays(Commons.StatusCycle.CYCLE_PREGNANT - 1), DateTime.now()).getDays()+1;
        RemindHandler remindHandler = new RemindHandler(context);
        RemindEntity entity= remindHandler.getKnowledge(day);
        // A day with no reminder entry produces no notification.
        if(entity!=null) {
            Intent intent = new Intent(context, BabyDayKnowledgeReceiver.class);
            intent.putExtra("tag_url","https://content.example/remind/"+entity.getArticle_id()+".html");
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, and its tag_url
            // extra is overwritten with the current day's address.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mBuilder = NotificationCompatHelper.createLocalNotificationBuilder(context, pIntent,
                    context.getResources().getString(R.string.todayknowledge), context.getResources().getString(R.string.todayknowledge),
                    entity.getRemind_title());
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotifyMgr.notify(id, mBuilder.build());
        }
    }

    @Override
    protected String getAction() {
        return ALARM_ACTION;
    }
}

/*
 * Posts a vaccine reminder for an infant when notify_vaccine is on. The ticker and title come from
 * string resources, and the content text comes from the incoming TITLE extra. The incoming
 * check_id extra is copied onto the tap intent, so VaccineNoticeReceiver can forward it to the
 * vaccine detail screen. It makes no AlarmHelper call.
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

public class ShowVaccineNoticeReceiver extends BaseBroadcastReceiver {
    public static final String ALARM_ACTION = "com.ci123.alarm.vaccine";
    /**
     * This is the extra key read for the notification's content text, not for its title.
     */
    public static final String TITLE     = "title";
    /**
     * Every vaccine notice posts under this one fixed id, so a newer notice replaces the one
     * already shown.
     */
    private final int id = AlarmHelper.Type.VACCINE.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent) {
        /* 显示提醒*/
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent) {
        int babyStatus = (int) UserController.instance().reset().getBabyStatus().get();
        if (babyStatus == BabyInfoObserve.BabyStatus.INFANT.status) {
            // The default is true, so vaccine reminders stay on unless the setting is stored as
            // false.
            if(Utils.getSharedBoolean(context, "notify_vaccine", true)) {
                Intent targetIntent = new Intent(context, VaccineNoticeReceiver.class);
                // check_id is copied from the alarm intent onto the tap intent so the detail
                // screen knows which vaccination to open.
                targetIntent.putExtra("check_id", intent.getStringExtra("check_id"));
                // Request code 0 with FLAG_UPDATE_CURRENT means the existing pending intent keeps
                // being reused, and its check_id is overwritten by the latest notice.
                PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder mBuilder
                        = NotificationCompatHelper.createLocalNotificationBuilder(
                        context,
                        pIntent,
                        context.getResources().getString(R.string.vaccine_push_ticker),
                        context.getResources().getString(R.string.vaccine_push_title),
                        intent.getStringExtra(TITLE)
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

/*
 * Shows a reminder while a feeding is still in progress. For an infant, when RaiseBean.isGoingOn()
 * is true, it posts a notification that broadcasts to RaiseReceiver when tapped. Unlike
 * ShowRaiseReceiver, it reads no notify_raise setting and makes no AlarmHelper call.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.vo.remind.RaiseBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

/**
 * 喂养记录未结束提醒
 */

public class ShowRaisingReceiver extends BaseBroadcastReceiver {
    public final static String ALARM_ACTION = "com.ci123.alarm.raising";
    /**
     * This matches ShowRaiseReceiver's id, so the in-progress notice and the record reminder
     * overwrite each other.
     */
    private final int id = AlarmHelper.Type.RAISE.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent) {
        int babyStatus = (int) UserController.instance().reset().getBabyStatus().get();
        if (babyStatus == BabyInfoObserve.BabyStatus.INFANT.status ) {
                // This is the only condition besides infant status, so the notice appears even
                // when notify_raise is false.
                if(RaiseBean.isGoingOn()) {
                    Intent targetIntent = new Intent(context, RaiseReceiver.class);
                    // Request code 0 and FLAG_UPDATE_CURRENT mean any existing matching pending
                    // intent is reused with refreshed extras.
                    PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    NotificationCompat.Builder mBuilder
                            = NotificationCompatHelper.createLocalNotificationBuilder(
                            context,
                            pIntent,
                            "喂养提醒",
                            "喂养提醒",
                            "单侧连续喂奶超过半小时了哦，要不要换边~"
                    );
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, mBuilder.build());
                }
        }
    }

    @Override protected String getAction() {
        return ALARM_ACTION;
    }
}

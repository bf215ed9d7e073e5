/*
 * Shows a prenatal check reminder whose id and title arrive as extras on the triggering broadcast.
 * It returns early unless the baby is in the fetus state and the title is non-empty, and it posts
 * only when notify_inspection is on. It schedules no alarm itself.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

public class ShowPrenatalReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.prenatal";
    final public static String ID = "id";
    final public static String TITLE = "title";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent)
    {
        Integer status = UserController.instance().reset().getBabyStatus().get();
        if(status != BabyInfoObserve.BabyStatus.FETUS.status)
            return;
        // Defaults to 1 when absent. The same value is both the notification id and the check_id
        // passed to the tap, so different checks appear as separate notifications, while a repeat
        // of one check replaces its earlier notice.
        int id = intent.getIntExtra(ID, 1);
        String title = intent.getStringExtra(TITLE);
        // A missing or empty title leaves nothing to show, so no notice is posted.
        if(TextUtils.isEmpty(title)) {
            return;
        }
        if (Utils.getSharedBoolean(context, "notify_inspection", true)) {
            Intent pintent = new Intent(context, PrenatalReceiver.class);
            pintent.putExtra("check_id", String.valueOf(id));
            // Request code 0 with FLAG_UPDATE_CURRENT makes every prenatal notice share one
            // pending intent. Tapping any of them therefore sends the check_id of the most recent
            // one.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, pintent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mBuilder = NotificationCompatHelper
                    .createLocalNotificationBuilder(context, pIntent,
                            context.getResources().getString(R.string.prenatalnotice),
                            context.getResources().getString(R.string.prenatalnotice), title);
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotifyMgr.notify(id, mBuilder.build());
        }
    }

    @Override
    protected String getAction()
    {
        return ALARM_ACTION;
    }
}

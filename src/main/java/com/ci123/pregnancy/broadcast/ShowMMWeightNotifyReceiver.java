/*
 * Posts a weight-recording reminder for the expectant mother each time its alarm fires. The next
 * alarm is scheduled first. The notice appears only while the baby is in the fetus state and the
 * notify_weight setting, on by default, has not been turned off. All its text comes from string
 * resources, and a tap broadcasts to a separate receiver.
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

public class ShowMMWeightNotifyReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.mmweight";
    private final int id = AlarmHelper.Type.WEIGHT.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        createNotice(context);
    }

    private void createNotice(Context context)
    {
        // Runs before the state check, so alarms keep being rescheduled after birth even though no
        // notice is shown.
        AlarmHelper.with(context).weightNotice();
        Integer status = UserController.instance().reset().getBabyStatus().get();
        if(status == BabyInfoObserve.BabyStatus.FETUS.status && Utils.getSharedBoolean(context, "notify_weight", true))
        {
            Intent intent = new Intent(context, MMWeightNotifyReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT keeps a single pending intent for this
            // target.
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mBuilder = NotificationCompatHelper
                    .createLocalNotificationBuilder(context, pIntent,
                            context.getResources().getString(R.string.weightpushticker),
                            context.getResources().getString(R.string.weightpushtitle),
                            context.getResources().getString(R.string.weightpushcontent));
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

/*
 * Reminds the expectant mother about the belly photo feature when its alarm fires. After the next
 * alarm is scheduled, the notice requires the fetus state and the notify_potbellied setting. It
 * picks between two body texts: the first when the pregphoto flag is already true, the second
 * otherwise.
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

public class ShowPrePhotoNotifyReceiver extends BaseBroadcastReceiver
{
    final public static String ALARM_ACTION = "com.ci123.alarm.photo";
    private final int id = AlarmHelper.Type.PHOTO.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        createNotice(context);
    }

    private void createNotice(Context context)
    {
        AlarmHelper.with(context).photoNotice();
        Integer status = UserController.instance().reset().getBabyStatus().get();
        if(status == BabyInfoObserve.BabyStatus.FETUS.status && Utils.getSharedBoolean(context, "notify_potbellied", true))
        {
            String tip = null;
            // The flag defaults to false, so a user for whom it was never set sees the second
            // text.
            if (Utils.getSharedBoolean(context, "pregphoto", false)){
                tip = context.getResources().getString(R.string.pregnanacyphotoservice_1);
                Utils.setSharedBoolean(context, "pregphoto", true);
            }
            else
                tip = context.getResources().getString(R.string.pregnanacyphotoservice_2);
            // A tap broadcasts to a separate receiver through a shared pending intent with request
            // code 0.
            Intent intent = new Intent(context, PrePhotoNotifyReceiver.class);
            PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mBuilder = NotificationCompatHelper
                    .createLocalNotificationBuilder(context, pIntent,
                            context.getResources().getString(R.string.potbellied_movie),
                            context.getResources().getString(R.string.potbellied_movie),
                            tip);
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

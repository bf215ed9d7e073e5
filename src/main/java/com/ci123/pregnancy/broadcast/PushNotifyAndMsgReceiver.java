/*
 * Turns the message extra of a push broadcast into a screen to open. ResolvePushMessage parses the
 * message into a PushMessageBean, whose intent carries the target class name under the CLASSNAME
 * key. While the app runs, that intent is pointed at the named class and started over home;
 * otherwise it is pointed at Splash and started alone.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.pregnancy.Splash;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.pregnancy.helper.push.ResolvePushMessage;
import com.ci123.recons.util.RollbackUtil;

public class PushNotifyAndMsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        String message = intent.getStringExtra("message");
        Utils.Log("PushNotifyAndMsgReceiver message=>"+message);
        // Any exception from parsing, class lookup or starting activities lands in the empty catch
        // below, so a bad message opens nothing and leaves no trace.
        try {
            PushMessageBean mPushMessageBean = ResolvePushMessage.resolve(message);
            Intent detailIntent = mPushMessageBean.getIntent();
            if (Utils.isAppRunning(context)){
                Intent mainIntent = RollbackUtil.getHomeIntent(context);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Class.forName loads the class named in the extra; a missing or unknown name
                // throws, and the exception is swallowed below.
                detailIntent.setClass(context,Class.forName(detailIntent.getStringExtra(PushMessageBean.PushMessage.CLASSNAME.key)));
                Intent[] intents = new Intent[2];
                intents[0] = mainIntent;
                intents[1] = detailIntent;
                context.startActivities(intents);
            }else {
                // Switching the class to Splash keeps the intent's extras, including the CLASSNAME
                // entry.
                detailIntent.setClass(context,Splash.class);
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(detailIntent);
            }
        } catch (Exception e) {

        }

    }
}

/*
 * Opens SleepRecordActivity when a sleep notification is tapped. If the app is running, it starts
 * the home screen and the sleep screen together, so going back from sleep lands on home. Otherwise
 * it starts the package's launch activity and names SleepRecordActivity in an extra for that
 * activity to route to.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.recons.ui.remind.activity.SleepRecordActivity;
import com.ci123.recons.util.RollbackUtil;

public class SleepReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        if(Utils.isAppRunning(context)){
            /* 返回主页 */
            Intent i = RollbackUtil.getHomeIntent(context);
            // NEW_TASK is needed because a receiver context has no activity task. CLEAR_TOP with
            // SINGLE_TOP brings back an existing home instance instead of stacking a new one.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            /* 跳转睡眠页*/
            Intent activity = new Intent(context, SleepRecordActivity.class);
            // The same false passed_id value is set on both paths.
            activity.putExtra("passed_id", false);
            Intent[] intents = {i, activity};
            context.startActivities(intents);
        }else{
            Intent i = context.getPackageManager()
                    .getLaunchIntentForPackage("com.ci123.pregnancy");
            // RESET_TASK_IF_NEEDED, together with NEW_TASK, starts the app fresh from its launcher
            // entry.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // The target screen is passed only as a class name string here.
            i.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, SleepRecordActivity.class.getName());
            i.putExtra("passed_id", false);
            context.startActivity(i);
        }
    }
}

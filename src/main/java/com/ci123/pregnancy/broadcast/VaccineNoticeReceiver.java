/*
 * Opens the vaccine detail screen when a vaccine notification is tapped, carrying the check_id set
 * by ShowVaccineNoticeReceiver. If the app is running, it starts home and then VaccineDetail as
 * one back stack. Otherwise it starts the package's launch activity with the same check_id and
 * VaccineDetail's class name as extras.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.pregnancy.activity.vaccine.vaccinedetail.VaccineDetail;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.recons.util.RollbackUtil;

public class VaccineNoticeReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        if(Utils.isAppRunning(context)){
            /* 返回主页 */
            Intent i = RollbackUtil.getHomeIntent(context);
            // NEW_TASK is required to start an activity from a receiver. CLEAR_TOP and SINGLE_TOP
            // reuse an existing home instance.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            /* 跳转接种详情页*/
            Intent activity = new Intent(context, VaccineDetail.class);
            // check_id is passed through unchanged, so the detail screen gets whatever value the
            // alarm intent carried.
            activity.putExtra("check_id", intent.getStringExtra("check_id"));
            Intent[] intents = {i, activity};
            context.startActivities(intents);
        }else{
            Intent i = context.getPackageManager()
                    .getLaunchIntentForPackage("com.ci123.pregnancy");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // On the cold-start path, check_id rides on the launch intent along with the class
            // name, for the launch activity to hand on.
            i.putExtra("check_id", intent.getStringExtra("check_id"));
            i.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, VaccineDetail.class.getName());
            context.startActivity(i);
        }
    }
}

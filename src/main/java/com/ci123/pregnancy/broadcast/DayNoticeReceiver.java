/*
 * Opens the notice detail screen for the id extra when its broadcast arrives. If the app is
 * running, the screen is stacked over home; otherwise the app starts through the package launch
 * intent, which carries the target class name.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.util.RollbackUtil;

public class DayNoticeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        // Home comes first in the array, so going back from the detail lands on home. CLEAR_TOP
        // with SINGLE_TOP reuses a home already on the stack.
        if (Utils.isAppRunning(context)) {
            Intent mainIntent = RollbackUtil.getHomeIntent(context);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intent detailIntent = new Intent(context, NoticeDetailActivity.class);
            detailIntent.putExtra("id", intent.getStringExtra("id"));
            Intent[] intents = new Intent[2];
            intents[0] = mainIntent;
            intents[1] = detailIntent;
            context.startActivities(intents);
        } else {
            Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage("com.ci123.pregnancy");
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                     // The id is copied onto the launch intent next to the CLASSNAME entry; if the
                     // incoming extra is absent, null is copied.
                     mainIntent.putExtra("id", intent.getStringExtra("id"));
            mainIntent.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, NoticeDetailActivity.class.getName());

            context.startActivity(mainIntent);
        }
    }

}

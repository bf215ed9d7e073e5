/*
 * Opens either the sleep record screen or the raising screen, picked by the type extra, when its
 * broadcast arrives; FEED and SLEEP are the only types it accepts.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.ui.remind.activity.SleepRecordActivity;
import com.ci123.recons.util.RollbackUtil;

public class FeedCountingReceiver extends BroadcastReceiver {

    public static final String FEED = "feed";
    public static final String SLEEP = "sleep";


    @Override
    public void onReceive(Context context, Intent intent) {

        String type = intent.getStringExtra("type");
        // Any other type, including a missing one, returns without starting anything.
        if (!SLEEP.equals(type) && !FEED.equals(type))
            return;

        // While the app runs, home and the chosen screen start together as a two-entry stack with
        // home underneath.
        if (Utils.isAppRunning(context)) {
            Intent mainIntent = RollbackUtil.getHomeIntent(context);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // SLEEP picks SleepRecordActivity; FEED, the only other value that gets past the
            // check, picks RaiseActivity.
            Intent detailIntent = new Intent(context, SLEEP.equals(type) ? SleepRecordActivity.class : RaiseActivity.class);
            // passed_id is set to true on both paths; type is the only thing read from the
            // incoming intent.
            detailIntent.putExtra("passed_id", true);
            Intent[] intents = new Intent[2];
            intents[0] = mainIntent;
            intents[1] = detailIntent;
            context.startActivities(intents);
        } else {
            Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage("com.ci123.pregnancy");
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            mainIntent.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, SLEEP.equals(type) ? SleepRecordActivity.class.getName() : RaiseActivity.class.getName());

            mainIntent.putExtra("passed_id", true);
            // Only the path that starts the app through its launch intent adds is_start_from_desk
            // set to true.
            mainIntent.putExtra("is_start_from_desk", true);

            context.startActivity(mainIntent);
        }

    }

}

/*
 * Opens the web page named by the tag_url extra in full screen when its broadcast arrives,
 * choosing how to start it by whether the app is running.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.recons.util.RollbackUtil;

public class BabyDayKnowledgeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {


        // While the app runs, home and the web view start together as a two-entry back stack, so
        // leaving the page returns to home. CLEAR_TOP with SINGLE_TOP reuses a home instance
        // already on the stack instead of adding another.
        if (Utils.isAppRunning(context)) {
            Intent mainIntent = RollbackUtil.getHomeIntent(context);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intent detailIntent = new Intent(context, XWebViewActivity.class);
            detailIntent.putExtra("tag_url", intent.getStringExtra("tag_url"));
            detailIntent.putExtra("tag_fullscreen", true);

            Intent[] intents = new Intent[2];
            intents[0] = mainIntent;
            intents[1] = detailIntent;
            context.startActivities(intents);
        } else {

            // Otherwise the package launch intent starts the app, carrying the web view's class
            // name under the CLASSNAME key along with the url and full-screen flag.
            // getLaunchIntentForPackage returns null if the package has no launch activity.
            Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage("com.ci123.pregnancy");
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            mainIntent.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, XWebViewActivity.class.getName());
            mainIntent.putExtra("tag_url", intent.getStringExtra("tag_url"));
            mainIntent.putExtra("tag_fullscreen", true);
            context.startActivity(mainIntent);

        }


    }
}

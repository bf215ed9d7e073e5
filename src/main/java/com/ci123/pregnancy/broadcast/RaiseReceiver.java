/*
 * Opens the raise screen when this broadcast arrives, and picks one of two routes depending on
 * whether the app is already running. If it is running, two activities are started together, so
 * pressing back from the raise screen returns to the home screen. If it is not, the app's launcher
 * intent is started, and the raise activity's class name travels on it as an extra.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.util.RollbackUtil;

public class RaiseReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Utils.isAppRunning(context)) {
            Intent detailIntent = RollbackUtil.getHomeIntent(context);
            // NEW_TASK is required because a receiver's context is not an activity. CLEAR_TOP with
            // SINGLE_TOP reuses an existing home instance and removes anything stacked above it.
            detailIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Intent raiseIntent = new Intent(context, RaiseActivity.class);
            raiseIntent.putExtra("passed_id", false);
            // Order matters here: the last intent becomes the visible activity, and the home
            // intent sits beneath it in the back stack.
            Intent[] intents = {detailIntent, raiseIntent};
            context.startActivities(intents);
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        String packagename = "com.ci123.pregnancy";

        Intent launchIntent = packageManager.getLaunchIntentForPackage(packagename);

        // RESET_TASK_IF_NEEDED returns an existing task to its root state when it is started from
        // outside.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, RaiseActivity.class
                .getName());
        launchIntent.putExtra("passed_id", false);
        context.startActivity(launchIntent);
    }
}

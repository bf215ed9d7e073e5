/*
 * Opens the fetal movement screen on top of home whenever its broadcast arrives, without checking
 * whether the app is already running.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.pregnancy.activity.fetalmovement.FetalMovement;
import com.ci123.recons.util.RollbackUtil;

public class FetalReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent mainIntent = RollbackUtil.getHomeIntent(context);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent detailIntent = new Intent(context, FetalMovement.class);
        // setFlags replaces the flags rather than adding to them, so the detail intent carries
        // only SINGLE_TOP. That flag reuses a FetalMovement already on top instead of starting a
        // second one.
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent[] intents = new Intent[2];
        intents[0] = mainIntent;
        intents[1] = detailIntent;
        context.startActivities(intents);
    }

}

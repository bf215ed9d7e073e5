/*
 * When this broadcast arrives, it starts a two-screen back stack with the home page below the baby
 * card; the intent's extras are not read.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.pregnancy.activity.babyinfo.BabyInfoCard;
import com.ci123.recons.util.RollbackUtil;

/**
 * Opens the baby card (over the home page) when the baby card notification is tapped.
 */
public class BabyNotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent mainIntent = RollbackUtil.getHomeIntent(context);
        // NEW_TASK is needed because a receiver's Context is not an Activity; CLEAR_TOP with
        // SINGLE_TOP brings an existing home page forward instead of starting another.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent detailIntent = new Intent(context, BabyInfoCard.class);
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // startActivities starts both at once as a stack, so Back from the detail page lands on
        // the home page, not outside the app.
        context.startActivities(new Intent[]{mainIntent, detailIntent});
    }
}

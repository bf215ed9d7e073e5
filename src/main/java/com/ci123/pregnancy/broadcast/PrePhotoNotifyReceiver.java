/*
 * When this broadcast arrives, it starts a two-screen back stack with the home page below the
 * photo album; the intent's extras are not read.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ci123.pregnancy.activity.PotBelliedMovie;
import com.ci123.recons.util.RollbackUtil;

/**
 * Opens the belly photo album (over the home page) when the weekly photo reminder is tapped.
 */
public class PrePhotoNotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent mainIntent = RollbackUtil.getHomeIntent(context);
        // NEW_TASK is needed because a receiver's Context is not an Activity; CLEAR_TOP with
        // SINGLE_TOP brings an existing home page forward rather than creating a second one.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent detailIntent = new Intent(context, PotBelliedMovie.class);
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivities(new Intent[]{mainIntent, detailIntent});
    }
}

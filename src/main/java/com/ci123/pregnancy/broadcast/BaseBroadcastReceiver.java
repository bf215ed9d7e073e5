/*
 * Base for receivers that register and unregister themselves on a given context for the single
 * action their subclass names.
 */
package com.ci123.pregnancy.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(getAction()));
    }

    public void unregister(Context context) {
        // Android throws if this receiver is not currently registered on that context.
        context.unregisterReceiver(this);
    }

    protected abstract String getAction();

}

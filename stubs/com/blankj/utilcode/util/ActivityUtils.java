// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): ActivityUtils starts an
// activity from the top activity (or the Application, in a new task) and reports the top activity.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<?> clz) {
        Activity top = getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, clz);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The most recently created/started/resumed activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        Utils.getApp();
        for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = Utils.ACTIVITIES.get(i);
            if (!a.isFinishing()) return a;
        }
        return null;
    }
}

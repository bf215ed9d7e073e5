/*
 * App widget provider for the WidgetManager.baby1 kind. Each update asks WidgetManager to refresh
 * this kind, and the kind's flag is kept in the shared-preference integer "widget_info" while
 * instances exist.
 */
package com.ci123.pb.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;

public class WidgetBaby1Provider extends AppWidgetProvider {
    /**
     * enable runs on every update too; OR-ing is idempotent, so repeating it leaves widget_info
     * unchanged once the flag is set.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetManager.INSTANCE.update(context, WidgetManager.baby1);
        enable();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        enable();
    }

    /**
     * Other kinds' flags are untouched: if widget_info is 6 and this flag were 1, 7 is written.
     */
    private void enable() {
        int info = SharedPreferenceHelper.getInt("widget_info", 0);
        SharedPreferenceHelper.putInt("widget_info", info | WidgetManager.baby1);
    }

    /**
     * Runs when the last instance is removed; XOR flips this flag, so 7 with flag 1 becomes 6.
     */
    private void disable() {
        int info = SharedPreferenceHelper.getInt("widget_info", 0);
        SharedPreferenceHelper.putInt("widget_info", info ^ WidgetManager.baby1);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        disable();
    }
}

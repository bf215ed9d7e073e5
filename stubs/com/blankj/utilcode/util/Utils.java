// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): Utils holds the Application
// that the other utilities work on, and keeps the list of live activities (ActivityUtils,
// AppUtils.isAppForeground).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {

    private static Application sApp;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    static int sStartedCount;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            sStartedCount++;
            setTop(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (sStartedCount > 0) sStartedCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        if (app == null || app == sApp) return;
        if (sApp != null) sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        ACTIVITIES.clear();
        sStartedCount = 0;
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /** The running Application; found through the framework when init was not called. */
    public static Application getApp() {
        Application current = currentApplication();
        if (current != null) init(current);
        if (sApp == null) throw new NullPointerException("Utils: no Application (call Utils.init first)");
        return sApp;
    }

    private static void setTop(Activity activity) {
        if (ACTIVITIES.peekLast() == activity) return;
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Public static entry points of the analytics SDK, each of which forwards its arguments to
 * CiDataImp. Every method first offers the call to PatchProxy with its class's changeQuickRedirect
 * hook, and returns without running its body when the hook reports the call as supported. init
 * must run before setUserId, dumpEvents or AppEvent.onResume, because those go through CiDataImp's
 * service queue, which throws when no context has been stored. setDebug does not use that queue.
 */
package com.ci123.cidata.android.sdk;

import android.app.Activity;
import android.content.Context;

import com.ci123.cidata.android.sdk.internal.CiDataImp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;

public final class CiData {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The private constructor allows no instances, so every member is reached statically.
     */
    private CiData() {
    }

    public static final class AppEvent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Queues a service call that records activityName for this activity. It is routed through
         * CiDataImp.setActivityName, so it needs init to have run first.
         */
        public static void onResume(Activity activity, String activityName) {
            if (PatchProxy.proxy(new Object[]{activity, activityName}, null, changeQuickRedirect, true, 6,
                    new Class[]{Activity.class, String.class}, void.class).isSupported) {
                return;
            }
            CiDataImp.setActivityName(activity, activityName);
        }

        public static void onPause(Activity activity) {
        }
    }

    public static void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 1, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        CiDataImp.init(context);
    }

    public static void init(Context context, boolean debug) {
        // The hook's argument array cannot hold a primitive, so the boolean is boxed as a Byte, 1
        // or 0. The Class array still declares boolean.
        if (PatchProxy.proxy(new Object[]{context, new Byte(debug ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                true, 2, new Class[]{Context.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Setting debug before init means that CiDataImp.isDebug already reads true when the
        // service binding completes, so onServiceConnected pushes debug mode to the service.
        setDebug(debug);
        CiDataImp.init(context);
    }

    public static void setUserId(String id) {
        if (PatchProxy.proxy(new Object[]{id}, null, changeQuickRedirect, true, 3, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        CiDataImp.setUserId(id);
    }

    public static void setDebug(boolean isDebug) {
        if (PatchProxy.proxy(new Object[]{new Byte(isDebug ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        CiDataImp.setDebug(isDebug);
    }

    public static void dumpEvents() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5, new Class[0], void.class).isSupported) {
            return;
        }
        CiDataImp.dumpEvents();
    }

    public static final class CustomEvent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Forwards the call unchanged to the CustomEventCollector instance shared through
         * CiDataImp.customEvent.
         */
        public static void send(String name, Map<String, String> params) {
            if (PatchProxy.proxy(new Object[]{name, params}, null, changeQuickRedirect, true, 7,
                    new Class[]{String.class, Map.class}, void.class).isSupported) {
                return;
            }
            CiDataImp.customEvent.send(name, params);
        }

        /**
         * Same as the Map overload, but passes the varargs array to the collector as it is.
         */
        public static void send(String name, String... kvs) {
            if (PatchProxy.proxy(new Object[]{name, kvs}, null, changeQuickRedirect, true, 8,
                    new Class[]{String.class, String[].class}, void.class).isSupported) {
                return;
            }
            CiDataImp.customEvent.send(name, kvs);
        }
    }
}

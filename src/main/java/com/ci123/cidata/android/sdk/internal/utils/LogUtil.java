/*
 * Writes SDK diagnostics to the Android log only while CiDataImp.isDebug() is true, so nothing is
 * logged otherwise. Every entry's tag starts with "CiDataImp", and the one-argument e hands off to
 * the two-argument form with an empty tag.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import android.util.Log;

import com.ci123.cidata.android.sdk.internal.CiDataImp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LogUtil {
    private final static String TAG_PREFIX = "CiDataImp";

    public static void e(String string) {
        if (PatchProxy.proxy(new Object[]{string}, null, changeQuickRedirect, true, 142, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        if (CiDataImp.isDebug()) {
            // An empty tag gives the log tag "CiDataImp " with a trailing space, while w, i and v
            // use the bare prefix.
            e("", string);
        }
    }

    public static void e(String tag, String string) {
        if (PatchProxy.proxy(new Object[]{tag, string}, null, changeQuickRedirect, true, 143, new Class[]{String.class, String.class}, Void.TYPE).isSupported)
            return;
        if (CiDataImp.isDebug()) {
            Log.e(TAG_PREFIX + " " + tag, string);
        }
    }

    public static void w(String string) {
        if (PatchProxy.proxy(new Object[]{string}, null, changeQuickRedirect, true, 144, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        if (CiDataImp.isDebug()) {
            Log.w(TAG_PREFIX, string);
        }
    }

    public static void i(String string) {
        if (PatchProxy.proxy(new Object[]{string}, null, changeQuickRedirect, true, 145, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        if (CiDataImp.isDebug()) {
            Log.i(TAG_PREFIX, string);
        }
    }

    public static void v(String string) {
        if (PatchProxy.proxy(new Object[]{string}, null, changeQuickRedirect, true, 146, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        if (CiDataImp.isDebug()) {
            Log.v(TAG_PREFIX, string);
        }
    }
    /**
     * Every PatchProxy check in this class reads this field, and a method runs its own body only
     * when that check's result is not isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}

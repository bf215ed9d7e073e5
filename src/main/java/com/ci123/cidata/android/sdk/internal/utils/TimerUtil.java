/*
 * Runs a Runnable once, after a delay in milliseconds, by posting it to a Handler on the calling
 * thread's Looper.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import android.os.Handler;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TimerUtil {
    public static void setTimeout(Runnable runnable, long delay){
        if (PatchProxy.proxy(new Object[]{runnable, new Long(delay)}, null, changeQuickRedirect, true, 158, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE).isSupported)
            return;
        // The no-argument Handler binds to the current thread's Looper and throws if that thread
        // has none, so callers must be on a Looper thread.
        Handler handler = new Handler();
        handler.postDelayed(runnable,delay);
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}

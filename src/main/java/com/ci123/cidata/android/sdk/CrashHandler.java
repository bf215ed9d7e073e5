/*
 * Installs a process-wide uncaught-exception handler that reports each crash through CiDataImp. It
 * then hands the same thread and exception to whatever default handler was installed before it.
 * getInstance lazily creates one shared instance, and init puts that instance in place as the
 * default handler while remembering the previous one.
 */
package com.ci123.cidata.android.sdk;

import com.ci123.cidata.android.sdk.internal.CiDataImp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static CrashHandler sInstance;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandler getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9, new Class[0],
                CrashHandler.class);
        if (result.isSupported) {
            return (CrashHandler) result.result;
        }
        if (sInstance == null) {
            sInstance = new CrashHandler();
        }
        return sInstance;
    }

    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10, new Class[0], void.class).isSupported) {
            return;
        }
        // The previous handler must be read before setDefaultUncaughtExceptionHandler replaces it,
        // or the chain to it would be lost.
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (PatchProxy.proxy(new Object[]{thread, ex}, this, changeQuickRedirect, false, 11,
                new Class[]{Thread.class, Throwable.class}, void.class).isSupported) {
            return;
        }
        // The crash is queued for the service first, and the previous handler runs only after
        // that.
        CiDataImp.onCrash(thread, ex);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.mDefaultHandler;
        // This is null when no default handler existed before init. In that case the crash is only
        // reported.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, ex);
        }
    }
}

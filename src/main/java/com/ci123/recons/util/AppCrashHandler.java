/*
 * Installs a singleton as the JVM default uncaught-exception handler. When a thread dies, it
 * stores the exception message in shared preferences on a helper thread and waits for that call to
 * return. It then delegates to the handler that was installed before init or, if there was none,
 * kills the process.
 */
package com.ci123.recons.util;

import android.content.Context;

import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;

/**
 * Process-wide handler; init keeps any earlier default handler and passes exceptions on to it.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private static final AppCrashHandler appCrashHandler = new AppCrashHandler();

    public static AppCrashHandler getInstance() {
        return appCrashHandler;
    }

    public void init(Context context) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping itself keeps a repeated init from making the handler delegate to itself, which
        // would recurse without end.
        if (previous != this) {
            mDefaultHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Keeping the application context rather than the passed one means the static instance
        // does not hold an activity.
        mContext = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // 在子线程中保存异常信息
        Thread handlerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferenceHelper.putString("unexception_handler", e.getMessage());
            }
        });
        handlerThread.start();
        try {
            // Blocking here lets putString return before the process is handed off or killed. An
            // interrupt just ends the wait early.
            handlerThread.join();
        } catch (InterruptedException ignored) {
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}

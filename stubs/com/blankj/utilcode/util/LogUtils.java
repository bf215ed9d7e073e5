// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): LogUtils writes its
// arguments to logcat (d and e) under the calling class's name.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(callerTag(), message(contents));
    }

    public static void e(Object... contents) {
        Log.e(callerTag(), message(contents));
    }

    private static String message(Object... contents) {
        StringBuilder sb = new StringBuilder();
        if (contents == null) {
            sb.append("null");
        } else {
            for (Object o : contents) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(o);
            }
        }
        return sb.toString();
    }

    private static String callerTag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (StackTraceElement e : trace) {
            if (!e.getClassName().equals(LogUtils.class.getName())) {
                String cls = e.getClassName();
                return cls.substring(cls.lastIndexOf('.') + 1);
            }
        }
        return "LogUtils";
    }
}

package com.ci123.common.imagechooser;

import android.os.AsyncTask;

/**
 * Runs the chooser's tasks on the shared thread pool (not the serial default executor).
 */
public class TaskUtil {

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        // Tasks may run in parallel, so any shared state they touch needs a lock.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}

package com.ci123.recons;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Global executor pools for the whole application. Grouping tasks like this avoids the effects of
 * task starvation: disk work runs one task at a time in order on its own thread, and results are
 * handed back to the UI through the main-thread executor.
 */
@Singleton
public class AppExecutors {

    /**
     * Shared instance for the classes that are no longer built by Dagger (repositories, view
     * controllers, UserController).
     */
    public static final AppExecutors INSTANCE = new AppExecutors();

    private final Executor diskIO;

    private final Executor mainThread;

    @Inject
    public AppExecutors() {
        // One thread: tasks run one at a time in the order they were submitted.
        this.diskIO = Executors.newSingleThreadExecutor();
        this.mainThread = new MainThreadExecutor();
    }

    /**
     * Single background thread for database and file work, so writes never run in parallel.
     */
    public Executor diskIO() {
        return diskIO;
    }

    /**
     * Posts each task to the main looper.
     */
    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Always queues the task, even when called on the main thread, so it never runs
            // inline.
            mainThreadHandler.post(command);
        }
    }
}

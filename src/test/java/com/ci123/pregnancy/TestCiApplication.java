/*
 * Runs the real application with Robolectric's per-test lifecycle hooks, so that each test starts
 * from a state like a fresh process. onCreate clears the JVM-wide crash handler before the app
 * sets up its own, and beforeTest starts the manifest's providers before every test method.
 */
package com.ci123.pregnancy;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The application of the tests (robolectric.properties): CiApplication, with the manifest's content providers created
 * before each test as a device creates them when the app's process starts. Robolectric creates none by itself, so a
 * test that did not start them depended on whether an earlier test in the same JVM had.
 */
public class TestCiApplication extends CiApplication implements TestLifecycleApplication {

    /**
     * A new process has no crash handler yet: the one an earlier test's application left in the JVM would be chained to
     * (AppCrashHandler passes crashes on to the handler it finds), and through the analytics SDK's back to itself.
     */
    @Override
    public void onCreate() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
        // Any failure to start the providers aborts the test with an IllegalStateException rather
        // than letting it run without them.
        try {
            LaunchMain.startProviders();
        } catch (Exception e) {
            throw new IllegalStateException("the manifest's providers did not start", e);
        }
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}

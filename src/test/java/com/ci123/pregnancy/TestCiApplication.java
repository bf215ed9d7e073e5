package com.ci123.pregnancy;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The application of the tests (robolectric.properties): CiApplication, with the manifest's content providers created
 * before each test as a device creates them when the app's process starts. Robolectric creates none by itself, so a
 * test that did not start them depended on whether an earlier test in the same JVM had.
 */
public class TestCiApplication extends CiApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        try {
            // The guard in startProviders keeps this to once per application. A failure stops the
            // test before it runs.
            LaunchMain.startProviders();
        } catch (Exception e) {
            throw new IllegalStateException("the manifest's providers did not start", e);
        }
    }

    /**
     * Nothing to prepare or undo: only beforeTest has work.
     */
    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}

/*
 * Routes errors that reach RxJava's global plugin handler to ErrorService for reporting.
 */
package com.ci123.pregnancy.core.api;

import com.ci123.http.error.ErrorService;

import io.reactivex.plugins.RxJavaPlugins;

public class RxJavaHelper {
    public static void initErrorHandler() {
        // Leaves any handler registered earlier in place, so repeated calls change nothing.
        if (null == RxJavaPlugins.getErrorHandler()) {
            RxJavaPlugins.setErrorHandler((Throwable throwable) -> {
                ErrorService.reportError(throwable);
            });
        }
    }
}

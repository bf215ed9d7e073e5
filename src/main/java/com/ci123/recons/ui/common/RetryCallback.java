/*
 * Callback contract whose single method lets a caller request a retry.
 */
package com.ci123.recons.ui.common;

public interface RetryCallback {
    void retry();
}

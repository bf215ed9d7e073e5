/*
 * Declares three no-argument callbacks, onStart, onSuccess and onFailed, for a listener to
 * implement.
 */
package com.ci123.common.skinloader.listener;

public interface ILoaderListener {

    void onStart();

    void onSuccess();

    void onFailed();

}

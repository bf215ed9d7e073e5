/*
 * Callback pair for an OkHttp request: one receives the Response, the other the failed Request and
 * its IOException.
 */
package com.ci123.pregnancy.core.nio;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * handle onSuccess and onFailure.
 */
public interface Delegate {
    void onSuccess(Response response);
    void onFailure(Request request, IOException ex);
}

/*
 * Turns the Delegate callbacks into callbacks on the UI thread. onSuccess reads the whole body on
 * the calling thread before posting, so the UI thread gets a finished String. A body that cannot
 * be read and a JSONException from the subclass both end in onCallbackFailure.
 */
package com.ci123.pregnancy.core.nio;

import android.app.Activity;

import org.json.JSONException;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * String flavour of {@link JSONHandler}: reads the OkHttp response body as text and hands it to
 * onCallbackSuccess(String) on the UI thread. Nothing is posted once the activity is gone or
 * finishing.
 */
public abstract class StringHandler implements Delegate {

    private Activity context;

    public StringHandler(Activity context) {
        this.context = context;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        if (context != null && !context.isFinishing()) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onCallbackFailure();
                }
            });
        }
    }

    @Override
    public void onSuccess(Response response) {
        final String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            // A body that cannot be read is sent through onFailure, so it gets the same finishing
            // check. The return keeps onCallbackSuccess from being posted.
            onFailure(response.request(), e);
            return;
        }
        if (context != null && !context.isFinishing()) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A parse error thrown by the subclass becomes onCallbackFailure, so a bad
                    // body still reaches the failure path.
                    try {
                        onCallbackSuccess(body);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onCallbackFailure();
                    }
                }
            });
        }
    }

    public abstract void onCallbackSuccess(String body) throws JSONException;

    public abstract void onCallbackFailure();
}

package com.ci123.recons.api;

import android.support.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;

/**
 * Outcome of one Retrofit call as LiveDataCallAdapterFactory delivers it: either the HTTP response
 * (successful or not) or the failure that stopped the call.
 */
public class ApiResponse<T> {

    /**
     * HTTP status code; 500 when the call failed before any response arrived.
     */
    public final int code;

    @Nullable
    public final T body;

    @Nullable
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        // Failures without a response use 500, so isSuccessful is false for them.
        code = 500;
        body = null;
        // May be null when the failure has no message.
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    // Reads the error body; it cannot be read a second time.
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    // the status line below stands in for an unreadable error body
                }
            }
            // An empty or blank error body falls back to the HTTP status message.
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    /**
     * A 2xx response counts as successful even when its body is null.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}

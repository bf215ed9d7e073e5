// Stand-in for OkGo 2.x (not served by any registry), handing the real requests to OkHttp 3: the callbacks of a request. Only
// convertSuccess runs on OkHttp's thread; the others run on the main thread (onBefore on the caller's).
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * This stub has no onAfter or onCacheSuccess callbacks, unlike OkGo.
 */
public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    /** Reads the successful response into the result handed to onSuccess. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** call and response are null when the request could not be built / no response came. */
    public void onError(Call call, Response response, Exception e) {
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}

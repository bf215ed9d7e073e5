// Stand-in for OkGo 2.x (not served by any registry), handing the real requests to OkHttp 3: a callback whose result is the body text.
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        return response.body() == null ? "" : response.body().string();
    }
}

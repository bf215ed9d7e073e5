// Stand-in for OkGo 2.x (not served by any registry), handing the real requests to OkHttp 3: the entry point. It keeps the
// Application, the common headers and the cookie store, and the one OkHttpClient the requests use
// (the app's LocalApiInterceptor is installed on it, so the local-API setting applies here too).
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ci123.http.LocalApiInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();
    private static Application sContext;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private CookieJar cookieJar = CookieJar.NO_COOKIES;
    private OkHttpClient client;

    private OkGo() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    /** The Application given to init, or else the running one. */
    public static Context getContext() {
        // Unlike OkGo, which throws when init was not called, this stub first tries the running
        // Application.
        if (sContext == null) {
            try {
                sContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        if (sContext == null) throw new IllegalStateException("OkGo.init(Application) was not called");
        return sContext;
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    /**
     * Takes an OkHttp CookieJar, where OkGo takes its own CookieStore.
     */
    public synchronized OkGo setCookieStore(CookieJar cookieStore) {
        this.cookieJar = cookieStore;
        this.client = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cookieJar(cookieJar);
            client = LocalApiInterceptor.install(builder).build();
        }
        return client;
    }

    /** Where the callbacks run: the main thread. */
    public Handler getDelivery() {
        return delivery;
    }
}

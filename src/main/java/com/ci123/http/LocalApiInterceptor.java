package com.ci123.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one switch that points every HTTP client of the app at a local API server. It reads the
 * Java system property {@value #PROPERTY} (for example "http://127.0.0.1:8080"); when it is set,
 * every request goes to that scheme, host and port with its path and query kept, and carries the
 * host it was meant for in the header {@value #HEADER_ORIGINAL_HOST}. When it is unset, requests
 * go to the app's own hosts unchanged.
 */
public class LocalApiInterceptor implements Interceptor {

    public static final String PROPERTY = "ci123.api.local";
    public static final String HEADER_ORIGINAL_HOST = "X-Original-Host";

    /**
     * One shared instance, so install() can find it with contains() and never add it twice.
     */
    private static final LocalApiInterceptor INSTANCE = new LocalApiInterceptor();

    public static LocalApiInterceptor getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the interceptor to a client builder, as the last application interceptor so that the
     * URL rewrites of the other interceptors have run before it.
     */
    public static OkHttpClient.Builder install(OkHttpClient.Builder builder) {
        if (!builder.interceptors().contains(INSTANCE)) {
            builder.addInterceptor(INSTANCE);
        }
        return builder;
    }

    /**
     * The local server's base URL, or null when the setting is absent or not a valid http(s) URL.
     */
    public static HttpUrl localBase() {
        // Read on every call, so changing the property redirects clients that are already built.
        String value = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // HttpUrl.parse returns null for an invalid URL, which then behaves like an unset
        // property.
        return HttpUrl.parse(value.trim());
    }

    /**
     * The URL a request for the given one goes to: the same path and query on the local server
     * when the setting is present, the URL itself otherwise.
     */
    public static HttpUrl rewrite(HttpUrl url) {
        HttpUrl local = localBase();
        if (local == null || url == null) {
            return url;
        }
        return url.newBuilder()
                .scheme(local.scheme())
                .host(local.host())
                .port(local.port())
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl local = localBase();
        if (local == null) {
            return chain.proceed(request);
        }
        HttpUrl original = request.url();
        Request rewritten = request.newBuilder()
                .url(rewrite(original))
                .header(HEADER_ORIGINAL_HOST, original.host())
                .build();
        return chain.proceed(rewritten);
    }
}

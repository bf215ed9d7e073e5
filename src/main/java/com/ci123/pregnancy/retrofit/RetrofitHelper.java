/*
 * Keeps one process-wide Retrofit client for the most recently requested base URL, built on the
 * shared OkHttp client with scalar and Gson converters and RxJava call adapters. A request for a
 * different URL replaces the cached instance. switchBaseUrl flips UrlConfig.BASE_URL between two
 * hosts. The cached client is not rebuilt until getDefaultRetrofit is next called with the new
 * URL.
 */
package com.ci123.pregnancy.retrofit;

import com.ci123.pregnancy.UrlConfig;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only one instance is cached: calling with A, then B, then A builds three clients.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getDefaultRetrofit(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 8125, new Class[]{String.class}, Retrofit.class);
        if (proxy.isSupported) {
            return (Retrofit) proxy.result;
        }
        // Unsynchronized fast path; the same check is repeated under the lock so that two racing
        // callers do not both build.
        if (retrofit != null && retrofit.baseUrl().toString().equals(url)) {
            return retrofit;
        }
        synchronized (RetrofitHelper.class) {
            if (retrofit != null && retrofit.baseUrl().toString().equals(url)) {
                return retrofit;
            }
            // Retrofit asks converters in the order they are added, so scalars takes String and
            // primitive bodies before Gson handles everything else.
            retrofit = new Retrofit.Builder().client(OkHttpHelper.getInstance().getClient()).baseUrl(url).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
            return retrofit;
        }
    }

    public static void switchBaseUrl() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the two known values are swapped; any other BASE_URL is left untouched.
        if (UrlConfig.BASE_URL.equals("http://api.vendor.example/v1/")) {
            UrlConfig.BASE_URL = "http://www.vendor.example/api/v1/";
        } else if (UrlConfig.BASE_URL.equals("http://www.vendor.example/api/v1/")) {
            UrlConfig.BASE_URL = "http://api.vendor.example/v1/";
        }
    }
}

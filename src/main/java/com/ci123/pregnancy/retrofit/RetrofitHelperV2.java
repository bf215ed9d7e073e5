/*
 * Builds a Retrofit client on its own OkHttpClient and exposes a service interface on a fixed v2
 * base URL. The client adds a data-center interceptor, a 15-second connect timeout and
 * connection-failure retry, and passes the builder through LocalApiInterceptor.install. Calls flow
 * getToolService → getV2Retrofit → getDefaultRetrofit, which caches one Retrofit per base URL in
 * its own static field.
 */
package com.ci123.pregnancy.retrofit;

import com.ci123.http.LocalApiInterceptor;
import com.ci123.recons.api.PregnancyDataCenterInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelperV2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Separate from RetrofitHelper.retrofit, so the two helpers never return each other's client.
     */
    public static Retrofit retrofit = null;

    @Deprecated
    public static Retrofit getDefaultRetrofit(String url) {
        if (retrofit != null && retrofit.baseUrl().toString().equals(url)) {
            return retrofit;
        }
        // Locks RetrofitHelper.class, the same monitor RetrofitHelper uses, so builds in either
        // helper are serialized against each other.
        synchronized (RetrofitHelper.class) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Added to the builder before LocalApiInterceptor.install receives it, so this
            // interceptor is registered first.
            builder.addInterceptor(new PregnancyDataCenterInterceptor());
            builder.connectTimeout(15L, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);
            // Rechecked inside the lock; a caller that waited while another thread built for the
            // same URL reuses that instance.
            if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
                retrofit = new Retrofit.Builder().client(LocalApiInterceptor.install(builder).build()).baseUrl(url).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
            }
        }
        // Read after leaving the lock, so a concurrent call with another URL may already have
        // replaced the field.
        return retrofit;
    }

    public static RequestServiceV2 getToolService() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8127, new Class[0], RequestServiceV2.class);
        // Retrofit.create makes a new service proxy on every call; callers that want reuse must
        // keep the result.
        return proxy.isSupported ? (RequestServiceV2) proxy.result : getV2Retrofit().create(RequestServiceV2.class);
    }

    public static Retrofit getV2Retrofit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8128, new Class[0], Retrofit.class);
        // With this fixed URL, the cached client is reused after the first call unless another URL
        // is requested through getDefaultRetrofit.
        return proxy.isSupported ? (Retrofit) proxy.result : getDefaultRetrofit("https://api.vendor.example/app/v2/");
    }
}

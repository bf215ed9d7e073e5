/*
 * Builds the Retrofit client for PregnancyV2Service. An OkHttp builder gets the service
 * interceptor, a timeout and retry, then passes through LocalApiInterceptor.install before being
 * built. Retrofit is then assembled with converters and call adapters in a fixed order. @Singleton
 * means a UserComponent hands out one shared service instance.
 */
package com.ci123.recons.di;

import com.ci123.http.LocalApiInterceptor;
import com.ci123.recons.api.PregnancyV2Interceptor;
import com.ci123.recons.api.PregnancyV2Service;
import com.ci123.recons.util.LiveDataCallAdapterFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class UserModule {
    /**
     * Static hook read by PatchProxy.proxy at the start of every method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Provides
    @Singleton
    PregnancyV2Service providePregnancyV2Service() {
        // When PatchProxy reports isSupported, its result replaces the whole body, so no client is
        // built.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9588, new Class[0], PregnancyV2Service.class);
        if (result.isSupported) {
            return (PregnancyV2Service) result.result;
        }

        // Connections give up after 15 seconds. Retry on connection failure lets OkHttp try
        // another route once before failing.
        OkHttpClient.Builder builder =  new OkHttpClient.Builder()
                .addInterceptor(new PregnancyV2Interceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        // Retrofit requires the base URL to end in a slash, and relative endpoint paths resolve
        // against it. Converter factories are tried in the order added. Scalars comes first so
        // String and primitive bodies are read raw; Gson accepts any type and would otherwise
        // claim them. Call adapters are chosen the same way: RxJava types first, then LiveData.
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/app/v1/")
                .client(LocalApiInterceptor.install(builder).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(PregnancyV2Service.class);
    }
}

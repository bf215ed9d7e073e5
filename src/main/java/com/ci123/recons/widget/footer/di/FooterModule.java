/*
 * Supplies the FooterService used by footer message sending. It builds an OkHttp client with
 * PregnancyInterceptor, a 15-second connect timeout and retry on connection failure.
 * LocalApiInterceptor.install then adjusts that builder, and the method creates the Retrofit proxy
 * with Gson conversion.
 */
package com.ci123.recons.widget.footer.di;

import com.ci123.http.LocalApiInterceptor;
import com.ci123.recons.api.PregnancyInterceptor;
import com.ci123.recons.widget.footer.api.FooterService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class FooterModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Singleton
    @Provides
    FooterService provideFooterService(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13461, new Class[0], FooterService.class);
        if (proxyResult.isSupported) {
            return (FooterService) proxyResult.result;
        } else {
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(new PregnancyInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);
            // install receives the builder before build(), so whatever it adds becomes part of the
            // final client.
            return new Retrofit.Builder()
                    .baseUrl("https://api.forum.example/v1/")
                    .client(LocalApiInterceptor.install(okHttpClientBuilder).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(FooterService.class);
        }
    }
}

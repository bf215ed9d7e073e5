/*
 * Application-wide module that provides the network service and the view-model factory. Each
 * method first defers to PatchProxy and returns its result when supported. PregnancyService is
 * otherwise assembled from an OkHttp client, which carries the pregnancy interceptor, wrapped in
 * Retrofit. Retrofit's converters and call adapters are consulted in the order they are added.
 */
package com.ci123.recons.di;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.http.LocalApiInterceptor;
import com.ci123.recons.api.PregnancyInterceptor;
import com.ci123.recons.api.PregnancyService;
import com.ci123.recons.util.GsonConverterFactoryT;
import com.ci123.recons.util.LiveDataCallAdapterFactory;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Listing ViewModelSubComponent here is what lets the graph supply its Builder as the argument of
 * provideViewModelFactory.
 */
@dagger.Module(subcomponents = ViewModelSubComponent.class)
public class AppModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    AppModule() {}

    /**
     * Singleton scope within the singleton AppComponent means the graph builds this service once
     * and reuses it.
     */
    @Singleton @Provides PregnancyService providePregnancyService() {
        // A hotfix patch may supply the result instead
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8933, new Class[0],
                PregnancyService.class);
        if (result.isSupported) {
            return (PregnancyService) result.result;
        }

        // Connection attempts give up after 15 seconds, and OkHttp retries on its own after a
        // connection failure.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(new PregnancyInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        // Retrofit tries converter factories in the order added, so String and primitive bodies
        // are taken by the scalars converter before GsonConverterFactoryT sees them. Call adapters
        // also go in order: RxJava types first, then LiveDataCallAdapterFactory for the return
        // types RxJava declines.
        Retrofit retrofit = new Retrofit.Builder()
                 .baseUrl("http://service.example/v1/")
                .client(LocalApiInterceptor.install(httpClient).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactoryT.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
        return retrofit.create(PregnancyService.class);
    }

    /**
     * Singleton scope means the returned factory is obtained once per component and then reused
     * for every request.
     */
    @Singleton @Provides
    ViewModelProvider.Factory provideViewModelFactory(
            ViewModelSubComponent.Builder viewModelSubComponent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelSubComponent}, this, changeQuickRedirect, false,
                8934, new Class[]{ViewModelSubComponent.Builder.class}, ViewModelProvider.Factory.class);
        if (result.isSupported) {
            return (ViewModelProvider.Factory) result.result;
        }
        // The app-wide factory (its constructor is private) serves every view model.
        return CommunityViewModelFactory.INSTANCE;
    }

}

/*
 * Builds the single KotlinPregnancyService for Dagger and, through the included module, pulls in
 * the ViewModel bindings. providePregnancyService first asks PatchProxy whether a patch replaces
 * it. If not, it builds an OkHttp client with PregnancyInterceptor, a 15-second connect timeout
 * and connection retry. It passes that builder through LocalApiInterceptor.install, then creates
 * the Retrofit service with converters and call adapters for RxJava and LiveData.
 */
package com.ci123.kotlin.di

import com.ci123.http.LocalApiInterceptor
import com.ci123.kotlin.api.KotlinPregnancyService
import com.ci123.recons.api.PregnancyInterceptor
import com.ci123.recons.util.GsonConverterFactoryT
import com.ci123.recons.util.LiveDataCallAdapterFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(includes = [
    KotlinViewModelModule::class
])
class KotlinAppModule {

    @Provides
    @Singleton
    fun providePregnancyService(): KotlinPregnancyService {
        // When the patch reports isSupported, its result is returned and no HTTP client is built
        // at all.
        val patchResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1311,
                arrayOf<Class<*>>(), KotlinPregnancyService::class.java)
        if (patchResult.isSupported) return patchResult.result as KotlinPregnancyService

        //自定义OkhttpClient
        val client = OkHttpClient.Builder()
                .addInterceptor(PregnancyInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)

        return Retrofit.Builder()
                .baseUrl("https://api.service.example/service/momdoctors/v1/")
                .client(LocalApiInterceptor.install(client).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactoryT.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
                .create(KotlinPregnancyService::class.java)
    }

    companion object {
        /**
         * Stays null until assigned elsewhere; every PatchProxy call in this class passes it
         * along.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

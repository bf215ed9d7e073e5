package com.ci123.http;

import android.os.Handler;
import android.os.Looper;

import com.ci123.http.request.RequestServiceOther;
import com.ci123.http.request.RequestServiceV1;
import com.ci123.http.request.RequestServiceV2;
import com.ci123.http.request.RequestServiceV3;
import com.ci123.http.version.Other;
import com.ci123.http.version.Version1;
import com.ci123.http.version.Version2;
import com.ci123.http.version.Version3;
import com.ci123.recons.api.PregnancyDataCenterInterceptor;
import com.ci123.recons.api.PregnancyInterceptor;
import com.ci123.recons.api.PregnancyV2Interceptor;
import com.ci123.recons.util.LiveDataCallAdapterFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Makes the app's live Retrofit services, one instance each. The base URL of a service comes from
 * its version annotation (@Version1/@Version2/@Version3/@Other), and each version has the
 * interceptor that adds its common parameters and headers. The services return RxJava 2
 * Observables, LiveData&lt;ApiResponse&lt;T&gt;&gt; or Call; bodies are read as String (scalars)
 * or by Gson.
 */
public class RetrofitFactory {

    /**
     * One instance per service interface, shared by all callers.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static RequestServiceV1 requestServiceV1() {
        return create(RequestServiceV1.class);
    }

    public static RequestServiceV2 requestServiceV2() {
        return create(RequestServiceV2.class);
    }

    public static RequestServiceV3 requestServiceV3() {
        return create(RequestServiceV3.class);
    }

    public static RequestServiceOther requestServiceOther() {
        return create(RequestServiceOther.class);
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        Object cached = SERVICES.get(service);
        // Lock-free check first, then again under the lock, so two threads never both build the
        // same service.
        if (cached == null) {
            synchronized (RetrofitFactory.class) {
                cached = SERVICES.get(service);
                if (cached == null) {
                    cached = retrofit(service).create(service);
                    SERVICES.put(service, cached);
                }
            }
        }
        return (T) cached;
    }

    private static Retrofit retrofit(Class<?> service) {
        // Each service gets its own client with these timeouts.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        Interceptor interceptor = interceptorOf(service);
        if (interceptor != null) {
            // Added before install() puts LocalApiInterceptor last, so the version interceptor
            // runs first and the redirect sees its final URL.
            client.addInterceptor(interceptor);
        }
        // Scalars first, so String bodies stay raw and only other types reach Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrlOf(service))
                .client(LocalApiInterceptor.install(client).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                // Call.enqueue callbacks on the main thread, as Retrofit's Android platform gives them
                // (its platform check only knows the Dalvik VM)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }

    /**
     * The base URL that the service's version annotation carries.
     */
    static String baseUrlOf(Class<?> service) {
        // Checked in this order, so the first matching annotation wins when a service carries more
        // than one.
        if (service.isAnnotationPresent(Version1.class)) {
            return service.getAnnotation(Version1.class).value();
        }
        if (service.isAnnotationPresent(Version2.class)) {
            return service.getAnnotation(Version2.class).value();
        }
        if (service.isAnnotationPresent(Version3.class)) {
            return service.getAnnotation(Version3.class).value();
        }
        if (service.isAnnotationPresent(Other.class)) {
            return service.getAnnotation(Other.class).value();
        }
        // Thrown before anything is cached, so each later call for the same service fails the same
        // way.
        throw new IllegalArgumentException(service.getName()
                + " carries no @Version1/@Version2/@Version3/@Other annotation");
    }

    /**
     * Version 1 is the first API tree (PregnancyInterceptor), version 2 the app API v1 tree
     * (PregnancyV2Interceptor), version 3 the tool-record tree (PregnancyDataCenterInterceptor);
     * the other hosts get their parameters from the method arguments only.
     */
    private static Interceptor interceptorOf(Class<?> service) {
        if (service.isAnnotationPresent(Version1.class)) {
            return new PregnancyInterceptor();
        }
        if (service.isAnnotationPresent(Version2.class)) {
            return new PregnancyV2Interceptor();
        }
        if (service.isAnnotationPresent(Version3.class)) {
            return new PregnancyDataCenterInterceptor();
        }
        // @Other services get no interceptor here.
        return null;
    }
}

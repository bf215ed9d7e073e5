/*
 * Retrofit asks get about each service method's return type. Only LiveData<ApiResponse<X>> gets an
 * adapter: it tells Retrofit to convert the body as X and turns each Call into a LiveData. Any
 * other return type gets null, so a later factory can handle it, while a LiveData of anything
 * other than a parameterized ApiResponse throws IllegalArgumentException.
 */
package com.ci123.recons.util;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.ci123.recons.api.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Retrofit methods return {@code LiveData<ApiResponse<T>>}. The call is sent when the LiveData
 * first becomes active, and its response (or failure) is posted once as an ApiResponse.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<ApiResponse<User>>, observableType is ApiResponse<User>, and bodyType below
        // is User.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = getRawType(observableType);
        if (rawObservableType != ApiResponse.class) {
            throw new IllegalArgumentException("type must be a resource");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }
        // bodyType is what the response converter is asked to produce.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<ApiResponse<R>> adapt(@NonNull final Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                // The flag makes the call get enqueued only the first time the LiveData becomes
                // active. A Retrofit Call can run only once, so later activations just redeliver
                // the last posted value.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // Every HTTP response, including error status codes, is wrapped
                                // here; only transport failures reach onFailure. postValue works
                                // from any thread and delivers to observers on the main thread.
                                postValue(new ApiResponse<>(response));
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                                postValue(new ApiResponse<R>(throwable));
                            }
                        });
                    }
                }
            };
        }
    }
}

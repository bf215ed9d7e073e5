package com.ci123.recons.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.vo.Resource;

/**
 * A resource that comes from the network only. The request starts as soon as the object is built:
 * observers first see LOADING, then SUCCESS with the response body (after saveCallResult has run
 * on the disk thread) or ERROR with the failure message. Nothing is cached, so every instance asks
 * the server again.
 *
 * @param <T> type the API returns
 */
public abstract class NetworkBoundResourceWithoutDb<T> {

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResourceWithoutDb(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.<T>loading(null));
        fetchFromNetwork();
    }

    private void fetchFromNetwork() {
        final LiveData<ApiResponse<T>> apiResponse = createCall();
        result.addSource(apiResponse, new Observer<ApiResponse<T>>() {
            @Override
            public void onChanged(@Nullable final ApiResponse<T> response) {
                result.removeSource(apiResponse);
                if (response != null && response.isSuccessful()) {
                    appExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            final T body = processResponse(response);
                            if (body != null) {
                                saveCallResult(body);
                            }
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    result.setValue(Resource.success(body));
                                }
                            });
                        }
                    });
                } else {
                    onFetchFailed();
                    result.setValue(Resource.<T>error(response == null ? null : response.errorMessage, null));
                }
            }
        });
    }

    /**
     * Hook for keeping the result somewhere (database, preferences, in-memory state) before
     * observers are told; runs on the disk thread and only for a non-null body.
     */
    @WorkerThread
    protected void saveCallResult(@NonNull T item) {
    }

    /**
     * Called when the network request did not succeed.
     */
    protected void onFetchFailed() {
    }

    public LiveData<Resource<T>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected T processResponse(ApiResponse<T> response) {
        return response.body;
    }

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<T>> createCall();
}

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
 * A resource backed by the local database and the network. The database value is published first
 * (as LOADING while a fetch runs); when shouldFetch asks for it, the network result is saved on the
 * disk thread and the database is read again, so observers always see what the database holds.
 *
 * @param <ResultType>  type read from the database
 * @param <RequestType> type the API returns
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // LOADING with no data is published at once, before the database answers.
        result.setValue(Resource.<ResultType>loading(null));
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(@Nullable ResultType data) {
                // The first database value is handled once. The source is removed before being
                // re-added, since MediatorLiveData rejects re-adding one source with a different
                // observer.
                result.removeSource(dbSource);
                if (shouldFetch(data)) {
                    fetchFromNetwork(dbSource);
                } else {
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(@Nullable ResultType newData) {
                            setValue(Resource.success(newData));
                        }
                    });
                }
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        Resource<ResultType> current = result.getValue();
        // Equal values are not re-emitted. This relies on Resource.equals.
        if (current == null || !current.equals(newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(@Nullable ResultType newData) {
                setValue(Resource.loading(newData));
            }
        });
        result.addSource(apiResponse, new Observer<ApiResponse<RequestType>>() {
            @Override
            public void onChanged(@Nullable final ApiResponse<RequestType> response) {
                // Both sources are detached before the result is handled, so saving does not emit
                // LOADING updates.
                result.removeSource(apiResponse);
                result.removeSource(dbSource);
                if (response != null && response.isSuccessful()) {
                    appExecutors.diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            RequestType item = processResponse(response);
                            // A null body skips the save, but the database is still reloaded and
                            // reported as SUCCESS.
                            if (item != null) {
                                saveCallResult(item);
                            }
                            // addSource has to run on the main thread, so the reload moves back
                            // there after the disk write.
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // the database is read again: the saved data may be newer
                                    // than what the first read returned
                                    result.addSource(loadFromDb(), new Observer<ResultType>() {
                                        @Override
                                        public void onChanged(@Nullable ResultType newData) {
                                            setValue(Resource.success(newData));
                                        }
                                    });
                                }
                            });
                        }
                    });
                } else {
                    onFetchFailed();
                    // With no response the error message is null. The database data is still
                    // delivered with the error.
                    final String message = response == null ? null : response.errorMessage;
                    result.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(@Nullable ResultType newData) {
                            setValue(Resource.error(message, newData));
                        }
                    });
                }
            }
        });
    }

    /**
     * Called when the network request did not succeed.
     */
    protected void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected RequestType processResponse(ApiResponse<RequestType> response) {
        // The body can be null; the caller then skips saveCallResult.
        return response.body;
    }

    /**
     * Saves the API result into the database; runs on the disk thread.
     */
    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    /**
     * Decides, from what the database holds, whether the network is asked as well.
     */
    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}

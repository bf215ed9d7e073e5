package com.ci123.recons.util;

import android.arch.lifecycle.LiveData;

/**
 * A LiveData whose only value is null. View models return it from switchMap while their trigger is
 * unset, so observers get one null and no request is made.
 */
public class AbsentLiveData extends LiveData {

    private AbsentLiveData() {
        // postValue sets the null later on the main thread, so observers get it after dispatch.
        postValue(null);
    }

    @SuppressWarnings("unchecked")
    public static <T> LiveData<T> create() {
        //noinspection unchecked
        return new AbsentLiveData();
    }
}

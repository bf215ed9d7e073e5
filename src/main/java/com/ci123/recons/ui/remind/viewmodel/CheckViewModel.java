/*
 * Loads check data for a date. Each string given to setDate makes switchMap replace getLiveData's
 * source with the repository's result for that date. date is public, so setting it directly also
 * starts a load.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.CheckBean;

public class CheckViewModel extends ViewModel {

    public MutableLiveData<String> date = new MutableLiveData<>();

    private String user_id ;

    private final LiveData<Resource<CheckBean>> liveData;

    public CheckViewModel(final RemindRepository remindRepository) {

        liveData = Transformations.switchMap(date, new Function<String, LiveData<Resource<CheckBean>>>() {
                    @Override
                    public LiveData<Resource<CheckBean>> apply(String input) {
                        // Any value, including null or a repeated date, goes straight to getCheck.
                        return  remindRepository.getCheck(input);
                    }
                });
    }

    public void setUser_id(String id) {
        this.user_id = id;
    }

    public void setDate(String str) {
        date.setValue(str);
    }

    public LiveData<Resource<CheckBean>> getLiveData() {
        return liveData;
    }
}

/*
 * Loads notification pages by page number and inherits the clear-message request from
 * ClearMessageModel, so one view model both lists notifications and clears them by id. Each
 * setPage call issues a new request for that page.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.NotificationBean;

public class NotificationViewModel extends ClearMessageModel {
    public MutableLiveData<Integer> page = new MutableLiveData<>();
    private final LiveData<Resource<NotificationBean>> liveData;

    public NotificationViewModel(RemindRepository repository) {
        super(repository);
        liveData = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<NotificationBean>>>() {
            @Override
            public LiveData<Resource<NotificationBean>> apply(Integer input) {
                // The page number is sent as a string: 2 becomes "2".
                return repository.getNotificationList(String.valueOf(input));
            }
        });
    }

    /**
     * Requires a prior setPage, since it unboxes the stored value.
     */
    public int getPage() {
        return page.getValue();
    }

    public void setPage(int item) {
        page.setValue(item);
    }

    public LiveData<Resource<NotificationBean>> getLiveData() {
        return liveData;
    }
}

/*
 * Loads a page of discussions for a given id and pregnancy day whenever a page number is set. Only
 * the page is observable. The id and pregDay are plain fields read when the mapping runs, so they
 * must be set before setPage for the request to use them.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.DiscussionBean;

public class MmDiscussionViewModel extends ViewModel {
    public MutableLiveData<Integer> page = new MutableLiveData<>();
    private final LiveData<Resource<DiscussionBean>> liveData;
    private String id;

    private int pregDay;

    public void setPregDay(int pregDay) {
        this.pregDay = pregDay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MmDiscussionViewModel(RemindRepository repository) {
        liveData = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<DiscussionBean>>>() {
            @Override
            public LiveData<Resource<DiscussionBean>> apply(Integer input) {
                // The page is sent as a string: page 3 becomes "3".
                return repository.getDiscussionList(id, String.valueOf(input), pregDay);
            }
        });
    }

    /**
     * Unboxes the stored page, so it requires a prior setPage.
     */
    public int getPage() {
        return page.getValue();
    }

    public void setPage(int item) {
        page.setValue(item);
    }

    public LiveData<Resource<DiscussionBean>> getLiveData() {
        return liveData;
    }
}

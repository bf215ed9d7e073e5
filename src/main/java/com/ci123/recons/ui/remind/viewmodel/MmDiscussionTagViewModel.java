/*
 * Loads the discussion tag list each time a page number is set. The page value is not passed to
 * the repository, so setting any page, even the same number again, reruns the same unpaged query.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.DiscussionTagBean;

public class MmDiscussionTagViewModel extends ViewModel {
    private final LiveData<Resource<DiscussionTagBean>> liveData;
    /**
     * Public, so callers can observe it or set it directly; each new value triggers the reload.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>();

    public MmDiscussionTagViewModel(RemindRepository repository) {
        liveData = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<DiscussionTagBean>>>() {
            @Override
            public LiveData<Resource<DiscussionTagBean>> apply(Integer input) {
                return repository.getDiscussionTagList();
            }
        });
    }

    /**
     * Unboxes the stored page, so setPage must have been called first.
     */
    public int getPage() {
        return page.getValue();
    }

    public void setPage(int item) {
        page.setValue(item);
    }

    public LiveData<Resource<DiscussionTagBean>> getLiveData() {
        return liveData;
    }
}

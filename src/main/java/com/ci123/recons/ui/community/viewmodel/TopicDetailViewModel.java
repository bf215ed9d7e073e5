package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.topic.TopicDetailEntity;

public class TopicDetailViewModel extends ViewModel {

    public MutableLiveData<Integer> page = new MutableLiveData<>();
    private final LiveData<Resource<TopicDetailEntity>> liveData;

    private String id;
    private String type;
    private boolean pageRolledBack; // the last page failed to load, so it counts as not loaded

    public TopicDetailViewModel(final CommunityRepository communityRepository) {
        // Each new page value drops the previous repository LiveData and observes a fresh one, so
        // only the latest page's result reaches observers.
        liveData = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<TopicDetailEntity>>>() {
            @Override
            public LiveData<Resource<TopicDetailEntity>> apply(Integer integer) {
                // id and type are read when the page changes, not when set, so setId and setType
                // must come before setPage or the request uses stale or null values.
                return communityRepository.getTopicDetail(id, String.valueOf(integer), type);
            }
        });
    }

    public LiveData<Resource<TopicDetailEntity>> getLiveData() {
        return liveData;
    }

    public int getPage() {
        // Unboxes the current value, one less after rollBackPage; throws NullPointerException if
        // setPage has not been called yet.
        return pageRolledBack ? page.getValue() - 1 : page.getValue();
    }

    public void setPage(int page) {
        // setValue must run on the main thread; every call triggers a new fetch, even when the
        // page number is unchanged.
        pageRolledBack = false;
        this.page.setValue(page);
    }

    /**
     * Takes back the page whose load failed, without a new fetch, so the next load-more asks for
     * it again.
     */
    public void rollBackPage() {
        pageRolledBack = true;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

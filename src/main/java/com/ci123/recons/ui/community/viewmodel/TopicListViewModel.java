/*
 * Runs a paged topic list. Each value set on page makes switchMap start a new repository query for
 * that page and the current user, and getLiveData exposes only the latest query's result, dropping
 * earlier ones.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.topic.TopicBriefEntity;
import com.ci123.recons.vo.user.UserController;

import java.util.List;

public class TopicListViewModel extends ViewModel {


    public MutableLiveData<Integer> page = new MutableLiveData<>();
    private final LiveData<Resource<List<TopicBriefEntity>>> liveData;

    public TopicListViewModel(final CommunityRepository communityRepository) {
        liveData = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<List<TopicBriefEntity>>>>() {
            @Override
            public LiveData<Resource<List<TopicBriefEntity>>> apply(Integer integer) {
                // The user id is read on every page change, not once when the view model is built.
                return communityRepository.getTopics(String.valueOf(integer), UserController.instance().getUserId());
            }
        });
    }


    /**
     * Unboxes the current page value, so this throws NullPointerException if setPage has not been
     * called yet.
     */
    public int getPage() {
        return page.getValue();
    }

    public void setPage(int page) {
        this.page.setValue(page);
    }

    public LiveData<Resource<List<TopicBriefEntity>>> getLiveData() {
        return liveData;
    }
}

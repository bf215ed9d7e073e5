/*
 * Holds two request chains driven by LiveData inputs. Setting type switches the ad stream to the
 * repository's ad load, and setting trigger switches the group stream to a fresh group list load.
 * It also keeps the tabs list that the fragment fills once a group list arrives.
 */
package com.ci123.recons.ui.community;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.util.Objects;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;

import java.util.Collections;
import java.util.List;

public class CommunityHomeViewModel extends ViewModel {
    final MutableLiveData<Integer> type = new MutableLiveData<>();
    private final LiveData<Resource<List<AdEntity>>> ad;
    final MutableLiveData<String> trigger = new MutableLiveData<>();
    private final LiveData<Resource<BBSGroupListResponse>> groupList;
    /**
     * Starts as an empty list, so reads made before the group list arrives see size zero rather
     * than null.
     */
    List<BBSGroupListResponse.Item> tabs = Collections.emptyList();

    public CommunityHomeViewModel(CommunityRepository communityRepository) {
        ad = Transformations.switchMap(type, new Function<Integer, LiveData<Resource<List<AdEntity>>>>() {
            @Override
            public LiveData<Resource<List<AdEntity>>> apply(Integer input) {
                // A null type yields AbsentLiveData instead of starting a request.
                return input == null ? AbsentLiveData.create() : communityRepository.loadAd();
            }
        });

        groupList = Transformations.switchMap(trigger, new Function<String, LiveData<Resource<BBSGroupListResponse>>>() {
            @Override
            public LiveData<Resource<BBSGroupListResponse>> apply(String input) {
                return communityRepository.loadBBSGroupList();
            }
        });
    }

    void setType(int type) {
        // Skips setValue when the type is unchanged, so switchMap does not start a second ad load.
        if (!Objects.equals(this.type.getValue(), type)) {
            this.type.setValue(type);
        }
    }

    LiveData<Resource<List<AdEntity>>> getAd() {
        return ad;
    }

    public LiveData<Resource<BBSGroupListResponse>> getGroupList() {
        return groupList;
    }

    public void toTrigger() {
        // The switchMap ignores the string, and setValue dispatches even for an equal value, so
        // each call starts a new group list load.
        trigger.setValue("to");
    }
}

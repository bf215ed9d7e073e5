/*
 * Loads one page of a comment's replies each time setDated is called. The constructor switchMaps
 * the dated LiveData, so each new dated value starts a repository load for the stored replyId and
 * that dated, and the new load replaces the previous one. replyId is a plain field that is read
 * only inside the switch function. It must therefore be set before setDated; setting it afterwards
 * starts no load.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.building.BuildingsListBean;

/**
 * The replies inside one comment (its "building"), page by page: set the comment id, then dated
 * ("" for the first page, the dated of the last reply shown for the next one).
 */
public class CommentBuildingViewModel extends ViewModel {
    private String replyId;
    private final MutableLiveData<String> dated = new MutableLiveData<>();
    private final LiveData<Resource<BuildingsListBean>> buildingsListBean;

    public CommentBuildingViewModel(final CommunityRepository communityRepository) {
        buildingsListBean = Transformations.switchMap(dated, new Function<String, LiveData<Resource<BuildingsListBean>>>() {
            @Override
            public LiveData<Resource<BuildingsListBean>> apply(String input) {
                // A null dated or a replyId not yet set gives an empty LiveData, so no request
                // goes out with a missing key.
                if (input == null || replyId == null) {
                    return AbsentLiveData.create();
                }
                return communityRepository.loadCommentBuilding(replyId, input);
            }
        });
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setDated(String dated) {
        this.dated.setValue(dated);
    }

    public String getDated() {
        // Reads the last value given to setDated, or null before the first call.
        return dated.getValue();
    }

    public LiveData<Resource<BuildingsListBean>> getBuildingsListBean() {
        return buildingsListBean;
    }
}

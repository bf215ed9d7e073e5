/*
 * Loads a post list for a circle screen, triggered by the inherited dated value. The from, qId,
 * pId and pregnantDate fields are read only when dated changes, so they must be set before
 * setDated. A null dated value yields empty data instead of a request.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.postslist.PostsListBean;

public class CircleDetailViewModel extends PostsListBaseViewModel {

    String from = "";
    String qId = "";
    String pregnantDate = "";
    String pId = "";
    private final LiveData<Resource<PostsListBean>> postsListBean;

    public CircleDetailViewModel(final CommunityRepository communityRepository){
        postsListBean = Transformations.switchMap(dated, new Function<String, LiveData<Resource<PostsListBean>>>() {
            @Override
            public LiveData<Resource<PostsListBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else if (from.equals("from_group_list")) {
                    // A dated value of "-1" is sent as an empty string, for example as a
                    // first-page request; any other value is passed unchanged.
                    return communityRepository.loadCircleDetail(qId, dated.getValue().equals("-1") ? "" : dated.getValue(), pId);
                } else {
                    return communityRepository.loadPostsList4SameAge(dated.getValue().equals("-1") ? "" : dated.getValue(), pregnantDate);
                }
            }
        });
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }

    public void setPregnantDate(String pregnantDate) {
        this.pregnantDate = pregnantDate;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public LiveData<Resource<PostsListBean>> getPostsListBean() {
        return postsListBean;
    }
}

/*
 * Loads a post list for a path and age date, triggered by the inherited dated value. getPath and
 * getAgeDate are read only when dated changes, so setPath and setAgeDate must come before
 * setDated. The public presenter field is stored here for callers and is not used by this class.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.ui.community.fragment.IPostListFragmentContract;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.postslist.PostsListBean;

public class PostsListViewModel extends PostsListBaseViewModel {

    private final LiveData<Resource<PostsListBean>> postsListBean;
    public IPostListFragmentContract.IPresenter mIPresenter;

    public PostsListViewModel(final CommunityRepository communityRepository){
        postsListBean = Transformations.switchMap(dated, new Function<String, LiveData<Resource<PostsListBean>>>() {
            @Override
            public LiveData<Resource<PostsListBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    // Both path and ageDate can still be null here if they were never set, since
                    // nothing in the base class gives them defaults.
                    return communityRepository.loadPostsList(getPath(), dated.getValue().equals("-1") ? "" : dated.getValue(), getAgeDate());
                }
            }
        });
    }

    public LiveData<Resource<PostsListBean>> getPostsListBean(){
        return postsListBean;
    }

}

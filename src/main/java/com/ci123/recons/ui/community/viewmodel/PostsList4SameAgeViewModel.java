/*
 * Loads the same-age post list, keyed by the inherited dated value and the user's baby date. The
 * baby date is fetched from UserController each time dated changes, so a later change to that date
 * takes effect on the next load.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.ci123.recons.vo.user.UserController;

public class PostsList4SameAgeViewModel extends PostsListBaseViewModel {

    private final LiveData<Resource<PostsListBean>> postsListBean;

    public PostsList4SameAgeViewModel(final CommunityRepository communityRepository){
        postsListBean = Transformations.switchMap(dated, new Function<String, LiveData<Resource<PostsListBean>>>() {
            @Override
            public LiveData<Resource<PostsListBean>> apply(String input) {
                if(input == null){
                    return AbsentLiveData.create();
                } else {
                    // This is read at request time rather than stored, so each page request uses
                    // the current value.
                    String babyDate = UserController.instance().getBabyDate().get();
                    // "-1" is sent as an empty string; any other dated value is passed unchanged.
                    return communityRepository.loadPostsList4SameAge(dated.getValue().equals("-1") ? "" : dated.getValue(), babyDate);
                }
            }
        });
    }

    public LiveData<Resource<PostsListBean>> getPostsListBean(){
        return postsListBean;
    }
}

/*
 * Loads the same-city post list whenever the inherited dated value changes. A null value gives
 * empty data; "-1" becomes an empty string and any other value is sent as is. Results are read
 * through getPostsListBean while it is observed.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.postslist.PostsListBean;

public class PostsList4SameCityViewModel extends PostsListBaseViewModel {

    private final LiveData<Resource<PostsListBean>> postsListBean;

    public PostsList4SameCityViewModel(final CommunityRepository communityRepository){
        postsListBean = Transformations.switchMap(dated, new Function<String, LiveData<Resource<PostsListBean>>>() {
            @Override
            public LiveData<Resource<PostsListBean>> apply(String input) {
                if(input == null){
                    return AbsentLiveData.create();
                } else {
                    // dated.getValue() equals input here, because switchMap runs on the value just
                    // set.
                    return communityRepository.loadPostsList4SameCity(dated.getValue().equals("-1") ? "" : dated.getValue());
                }
            }
        });
    }

    public LiveData<Resource<PostsListBean>> getPostsListBean(){
        return postsListBean;
    }
}

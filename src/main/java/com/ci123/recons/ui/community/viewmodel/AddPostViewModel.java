/*
 * Holds a post to submit and exposes the repository's result for it. Each call to setAddPostEntity
 * feeds switchMap, which calls addPost with the new entity and drops the previous result source.
 * The request runs only while getLiveData is observed.
 */
package com.ci123.recons.ui.community.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.post.AddPostEntity;
import com.ci123.recons.vo.post.AddPostReplyEntity;

public class AddPostViewModel extends ViewModel {

    public MutableLiveData<AddPostEntity> addPostEntity = new MutableLiveData<>();
    private final LiveData<Resource<AddPostReplyEntity>> liveData;


    public AddPostViewModel(final CommunityRepository communityRepository){
        // There is no null check here, so a null entity set on the public field still reaches
        // communityRepository.addPost.
        liveData = Transformations.switchMap(addPostEntity, new Function<AddPostEntity, LiveData<Resource<AddPostReplyEntity>>>() {
            @Override
            public LiveData<Resource<AddPostReplyEntity>> apply(AddPostEntity addPostEntity) {
                return communityRepository.addPost(addPostEntity);
            }
        });
    }
    public void setAddPostEntity(AddPostEntity addPostEntity) {
        this.addPostEntity.setValue(addPostEntity);
    }

    public LiveData<Resource<AddPostReplyEntity>> getLiveData() {
        return liveData;
    }
}

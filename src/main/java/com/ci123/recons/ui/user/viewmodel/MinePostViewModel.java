/*
 * Loads a user's posts and replies as two separate lists, each paged by a string date cursor.
 * Setting a cursor starts the matching repository load for userId, or for
 * UserController.instance().getUserId() when userId is null. The getters turn an unset cursor into
 * an empty string, which lets callers tell "never loaded" apart from "0" or a row's date. The more
 * flag is shared by both lists.
 */
package com.ci123.recons.ui.user.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.MinePostBean;

public class MinePostViewModel extends ViewModel {
    private boolean more = true;
    /**
     * Read only when a cursor changes, so setUserId must come before the first setDated call for
     * the id to apply.
     */
    private String userId;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    private MutableLiveData<String> datedOfPost = new MutableLiveData<>();
    private MutableLiveData<String> datedOfReply = new MutableLiveData<>();

    public void setDatedOfPost(String dated){
        datedOfPost.setValue(dated);
    }

    public void setDatedOfReply(String dated){
        datedOfReply.setValue(dated);
    }

    public String getDatedOfPost(){
        // Returns "" while no post cursor has been set.
        return datedOfPost.getValue() == null ? "" :datedOfPost.getValue();
    }

    public String getDateOfReply(){
        // Returns "" while no reply cursor has been set, so a caller can treat an empty value as
        // "not loaded yet".
        return datedOfReply.getValue() == null ? "" :datedOfReply.getValue();
    }

    private final LiveData<Resource<MinePostBean>> minePOPostBean;
    private final LiveData<Resource<MinePostBean>> minePOReplyBean;

    public MinePostViewModel(final MineRepository mineRepository){
        minePOPostBean = Transformations.switchMap(datedOfPost, new Function<String, LiveData<Resource<MinePostBean>>>() {
            @Override
            public LiveData<Resource<MinePostBean>> apply(String input) {
                // Called once for each post cursor set; the userId fallback is checked at that
                // moment, not when the view model is built.
                return input == null ? AbsentLiveData.create() :
                        mineRepository.loadMinePOPost(userId == null ? UserController.instance().getUserId() :userId,input);
            }
        });
        minePOReplyBean = Transformations.switchMap(datedOfReply, new Function<String, LiveData<Resource<MinePostBean>>>() {
            @Override
            public LiveData<Resource<MinePostBean>> apply(String input) {
                // Same steps as the post list, but for replies through loadMinePOReply and the
                // datedOfReply cursor.
                return input == null ? AbsentLiveData.create() :
                        mineRepository.loadMinePOReply(userId == null ? UserController.instance().getUserId() :userId,input);
            }
        });
    }


    public LiveData<Resource<MinePostBean>> getMinePOPostBean() {
        return minePOPostBean;
    }

    public LiveData<Resource<MinePostBean>> getMinePOReplyBean() {
        return minePOReplyBean;
    }
}

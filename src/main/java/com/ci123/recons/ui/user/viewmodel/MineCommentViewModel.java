/*
 * Loads the user's comments page by page. The switchMap reads mode and userId only when a page is
 * set, so setMode and setUserId must come before setPage. A null userId falls back to
 * UserController.instance().getUserId(), and the more flag records whether another page exists.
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
import com.ci123.recons.vo.user.local.MineCommentBean;

public class MineCommentViewModel extends ViewModel {
    private boolean more = true;
    /**
     * Sent unchanged to loadMineComments, with 0 until setMode changes it.
     */
    private int mode = 0;
    private String userId;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    private MutableLiveData<Integer> page = new MutableLiveData<>();

    public void setPage(int page) {
        this.page.setValue(page);
    }

    public int getPage() {
        // Returns 1 while no page has been set.
        return page.getValue() == null ? 1 :page.getValue();
    }

    private final LiveData<Resource<MineCommentBean>> mineCommentBean;

    public MineCommentViewModel(final MineRepository mineRepository){
        mineCommentBean = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<MineCommentBean>>>() {
            @Override
            public LiveData<Resource<MineCommentBean>> apply(Integer input) {
                // Page 0 maps to AbsentLiveData.create() and starts no load; for example,
                // setPage(2) loads page 2 for the chosen user and mode.
                return input == 0 ? AbsentLiveData.create() :
                        mineRepository.loadMineComments(userId == null ? UserController.instance().getUserId() : userId,mode,input);
            }
        });
    }

    public LiveData<Resource<MineCommentBean>> getMineCommentBean() {
        return mineCommentBean;
    }

}

/*
 * Backs the user's collected-posts list and the collect action on a single item. Setting page
 * loads that page of collected posts. Setting collectId sends a collect change that uses authorId
 * and collected as they stand at that moment, so those two must be set first. more,
 * operatePosition and collected are plain state kept between screen events.
 */
package com.ci123.recons.ui.user.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.MinePostBean;

public class MineCollectViewModel extends ViewModel {
    private boolean more = true;
    /**
     * Sent as-is to loadCommentCollect; it starts as "1" until setCollected changes it.
     */
    private String collected = "1";
    private int operatePosition = 0;//当前操作的item位置
    private String authorId;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public int getOperatePosition() {
        return operatePosition;
    }

    public void setOperatePosition(int operatePosition) {
        this.operatePosition = operatePosition;
    }

    private MutableLiveData<Integer> page = new MutableLiveData<>();
    private MutableLiveData<String> collectId = new MutableLiveData<>();

    public void setPage(int page) {
        this.page.setValue(page);
    }

    public int getPage() {
        // Returns 1 while no page has been set, so callers can count pages from 1 before the first
        // load.
        return page.getValue() == null ? 1 :page.getValue();
    }

    public void setCollectId(String id){
        collectId.setValue(id);
    }


    private final LiveData<Resource<MinePostBean>> mineCollectBean;
    private final LiveData<Resource<UniversalBean>> operateCollectBean;

    public MineCollectViewModel(final MineRepository mineRepository){
        mineCollectBean = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<MinePostBean>>>() {
            @Override
            public LiveData<Resource<MinePostBean>> apply(Integer input) {
                return input == null ? AbsentLiveData.create() :mineRepository.loadMinePOCollect(input);
            }
        });

        // Each new collectId starts one loadCommentCollect call, which also reads authorId and
        // collected at that moment.
        operateCollectBean = Transformations.switchMap(collectId, new Function<String, LiveData<Resource<UniversalBean>>>() {
            @Override
            public LiveData<Resource<UniversalBean>> apply(String input) {
                // collectId.getValue() equals input here, because switchMap runs with the value
                // that was just set.
                return input == null ? AbsentLiveData.create() : mineRepository.loadCommentCollect(collectId.getValue(),getAuthorId(),getCollected());
            }
        });

    }

    public LiveData<Resource<MinePostBean>> getMineCollectBean() {
        return mineCollectBean;
    }

    public LiveData<Resource<UniversalBean>> getOperateCollectBean() {
        return operateCollectBean;
    }

}

/*
 * Drives a notice screen with two separate requests: setting flag loads the tag list, and setting
 * page loads one page of notices for the stored id. Each is a switchMap, so a new value replaces
 * the previous request's source. An empty flag or a page of 0 maps to AbsentLiveData instead of a
 * repository call. hasMore is a plain flag kept for paging.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.BabyNoticeBean;
import com.ci123.recons.vo.remind.DiscussionTagBean;

public class BabyNoticesViewModel extends ViewModel {

    public MutableLiveData<Integer> page = new MutableLiveData<>();

    public MutableLiveData<String> flag = new MutableLiveData<>();

    /**
     * Read when a page value arrives, not when setId is called, so setId must come before setPage
     * for the request to use the new id.
     */
    private String id;

    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only whether the argument is empty matters; its text never reaches the repository.
     */
    public void setFlag(String id) {
        this.flag.setValue(id);
    }

    public int getPage(){
        return this.page.getValue();
    }

    public void setPage(int p) {
        this.page.setValue(p);
    }

    private final LiveData<Resource<DiscussionTagBean>> tagsLiveData ;
    private final LiveData<Resource<BabyNoticeBean>> contentLiveData ;


    public BabyNoticesViewModel(final RemindRepository remindRepository) {

        tagsLiveData = Transformations.switchMap(flag, new Function<String, LiveData<Resource<DiscussionTagBean>>>() {
            @Override
            public LiveData<Resource<DiscussionTagBean>> apply(String input) {
                return TextUtils.isEmpty(input) ? AbsentLiveData.create() : remindRepository.getBabyNoticeTagList();
            }
        });
        contentLiveData = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<BabyNoticeBean>>>() {
            @Override
            public LiveData<Resource<BabyNoticeBean>> apply(Integer input) {
                // Any page other than 0 requests that page for the current id, so setPage(2)
                // fetches page 2.
                return input == 0 ? AbsentLiveData.create():remindRepository.getBabyNotice(id, input);
            }
        });

    }

    public LiveData<Resource<DiscussionTagBean>> getTagsLiveData() {
        return tagsLiveData;
    }

    public LiveData<Resource<BabyNoticeBean>> getContentLiveData() {
        return contentLiveData;
    }
}

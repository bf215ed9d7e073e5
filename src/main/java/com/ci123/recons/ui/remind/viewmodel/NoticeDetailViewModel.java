/*
 * Loads a notice's detail through RemindRepository whenever a notice id is set, on top of the
 * comment handling inherited from UniCommentViewModel. A null id yields an empty LiveData rather
 * than a request.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.notice.NoticeDetailBean;

public class NoticeDetailViewModel extends UniCommentViewModel {
    /**
     * Public flag that the caller reads and writes directly; nothing in this class changes it.
     */
    public boolean isLiked = false;
    private final MutableLiveData<String> noticeId = new MutableLiveData<>();
    private final LiveData<Resource<NoticeDetailBean>> noticeDetailBean;


    public NoticeDetailViewModel(RemindRepository repository) {
        super(repository);
        noticeDetailBean = Transformations.switchMap(noticeId, new Function<String, LiveData<Resource<NoticeDetailBean>>>() {

            @Override
            public LiveData<Resource<NoticeDetailBean>> apply(String input) {
                if (input == null) {
                    return AbsentLiveData.create();
                } else {

                    return repository.getNoticeDetail(input);
                }
            }
        });
    }

    public void setNoticeId(String noticeId) {
        this.noticeId.setValue(noticeId);
    }

    /**
     * Returns the last id set, or null before setNoticeId is called. Passing the same id back to
     * setNoticeId reruns the detail request.
     */
    public String getNoticeId() {
        return noticeId.getValue();
    }

    public LiveData<Resource<NoticeDetailBean>> getNoticeDetailBean() {
        return noticeDetailBean;
    }
}

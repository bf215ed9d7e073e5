/*
 * Loads notice lists for two weeks, a previous week and a following one, each from its own
 * observable week number. The following-week load is skipped when its week equals the previous
 * week's current value. So setPreWeek should be called before setSufWeek for that check to see it.
 * The two results are separate LiveData streams, so each list can be observed on its own.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.notice.NoticeListBean;

public class NoticeListViewModel extends ViewModel {
    final MutableLiveData<Integer> preWeek = new MutableLiveData<>();
    final MutableLiveData<Integer> sufWeek = new MutableLiveData<>();
    private final LiveData<Resource<NoticeListBean>> noticePreListBean;
    private final LiveData<Resource<NoticeListBean>> noticeSufListBean;

    public NoticeListViewModel(RemindRepository repository) {
        noticePreListBean = Transformations.switchMap(preWeek, new Function<Integer, LiveData<Resource<NoticeListBean>>>() {
            @Override
            public LiveData<Resource<NoticeListBean>> apply(Integer input) {
                // A null week yields an empty LiveData instead of a request.
                if (input == null) {
                    return AbsentLiveData.create();
                } else {
                    return repository.getNoticeList(input);
                }
            }
        });
        noticeSufListBean = Transformations.switchMap(sufWeek, new Function<Integer, LiveData<Resource<NoticeListBean>>>() {

            @Override
            public LiveData<Resource<NoticeListBean>> apply(Integer input) {
                // skip the request when this week is already loaded as the previous week
                if (input == null || input.equals(preWeek.getValue())) {
                    // With preWeek at 12, setting sufWeek to 12 returns this empty LiveData, while
                    // 13 fetches week 13.
                    return AbsentLiveData.create();
                } else {
                    return repository.getNoticeList(input);
                }
            }
        });
    }

    public void setPreWeek(int preWeek) {
        this.preWeek.setValue(preWeek);
    }

    /**
     * Unboxes the stored week, so setPreWeek must have been called first; getSufWeek needs
     * setSufWeek in the same way.
     */
    public int getPreWeek() {
        return preWeek.getValue();
    }

    public void setSufWeek(int sufWeek) {
        this.sufWeek.setValue(sufWeek);
    }

    public int getSufWeek() {
        return sufWeek.getValue();
    }

    public LiveData<Resource<NoticeListBean>> getNoticePreListBean() {
        return noticePreListBean;
    }

    public LiveData<Resource<NoticeListBean>> getNoticeSufListBean() {
        return noticeSufListBean;
    }
}

/*
 * Saves a sleep record with a date, a start time and an end time, showing a progress bar while the
 * request runs. saveSleepRecord shows the bar, runs the data source's put call on the io scheduler
 * and handles the response on the main thread. Success shows a toast and posts a home data refresh
 * event. It then resets the "baby_sleep_record" preference to 0 and finishes the view.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.datacenter.data.ISynchronousSleepDataSource;
import com.ci123.recons.datacenter.data.bean.BabySleepResponse;
import com.ci123.recons.datacenter.data.source.SynchronousSleepDataSource;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BabySleepPresenter implements IBabySleepContraction.IPresenter {

    private ISynchronousSleepDataSource mDataSource = new SynchronousSleepDataSource();
    private IBabySleepContraction.IView mIView;

    public BabySleepPresenter(IBabySleepContraction.IView pIView) {
        mIView = pIView;
    }

    @Override
    public void saveSleepRecord(String pDate, String pStartTime, String pEndTime) {

        // Shown on the calling thread before subscribing; the bar is hidden again in both onError
        // and onComplete.
        mIView.showProgressBar();
        mDataSource.putBabySleepRecord(pDate, pStartTime, pEndTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BabySleepResponse>() {
                @Override
                public void onSubscribe(Disposable pDisposable) {

                }

                @Override
                public void onNext(BabySleepResponse pBabySleepResponse) {

                    if (pBabySleepResponse.isSuccess()) {
                        mIView.showToast(R.string.save_success);
                        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));

                        // 清空记录的时间
                        SharedPreferenceHelper.putLong("baby_sleep_record", 0L);
                        mIView.finish();
                    } else {
                        // The bar is not hidden here; for an unsuccessful response it is hidden
                        // when onComplete follows.
                        mIView.showToast(R.string.save_failure);
                    }
                }

                @Override
                public void onError(Throwable pThrowable) {
                    // An error skips onComplete, so the bar must be hidden here as well.
                    mIView.hideProgressBar();
                    mIView.showToast(R.string.save_failure);
                }

                @Override
                public void onComplete() {
                    mIView.hideProgressBar();
                }
            });

    }
}

/*
 * Saves a breast or bottle feeding record through the feed data source and reports the outcome to
 * the view. Both save methods build a seven-argument putBabyFeedRecord call and run it on the io
 * scheduler. They handle results on the main thread with the same observer logic. On success they
 * show a toast, post a home data refresh event and finish the view. An unsuccessful response or an
 * error only shows a failure toast and keeps the view open.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.datacenter.data.ISynchronousFeedDataSource;
import com.ci123.recons.datacenter.data.bean.BabyFeedPutRecordResponse;
import com.ci123.recons.datacenter.data.source.SynchronousFeedDataSource;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BabyFeedPutRecordPresenter implements IBabyFeedPutRecordContraction.IPresenter {

    private IBabyFeedPutRecordContraction.IView mIView;
    private ISynchronousFeedDataSource mDataSource = new SynchronousFeedDataSource();

    public BabyFeedPutRecordPresenter(IBabyFeedPutRecordContraction.IView pIView) {
        mIView = pIView;
    }

    @Override
    public void saveBreastRecord(long pLeftTime, long pRightTime, String pFeedTime) {

        // Breast records use "1" as the second argument and send the left and right durations as
        // decimal strings, followed by "0" and "1". pFeedTime fills both the first and last
        // positions. For example, durations 300 and 240 become "300" and "240".
        mDataSource.putBabyFeedRecord(pFeedTime, "1", String.valueOf(pLeftTime), String.valueOf(pRightTime), "0" ,"1", pFeedTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BabyFeedPutRecordResponse>() {
                @Override
                public void onSubscribe(Disposable pDisposable) {

                }

                @Override
                public void onNext(BabyFeedPutRecordResponse pPutRecordResponse) {

                    if (pPutRecordResponse.isSuccess()) {
                        mIView.showToast(R.string.save_success);
                        // The refresh event is posted after the success toast and before the view
                        // is finished; a failed save posts nothing.
                        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                        mIView.finish();
                    } else {
                        mIView.showToast(R.string.save_failure);
                    }

                }

                @Override
                public void onError(Throwable pThrowable) {
                    mIView.showToast(R.string.save_failure);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    @Override
    public void saveBottleRecord(String pFeedTime, int pAmount, int pForm) {

        // Bottle records use "2" as the second argument and empty strings for the two duration
        // slots, then send the amount and form as decimal strings. For example,
        // saveBottleRecord("t", 120, 1) sends ("t", "2", "", "", "120", "1", "t").
        mDataSource.putBabyFeedRecord(pFeedTime, "2", "", "", String.valueOf(pAmount), String.valueOf(pForm), pFeedTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BabyFeedPutRecordResponse>() {
                @Override
                public void onSubscribe(Disposable pDisposable) {

                }

                @Override
                public void onNext(BabyFeedPutRecordResponse pPutRecordResponse) {

                    if (pPutRecordResponse.isSuccess()) {
                        mIView.showToast(R.string.save_success);
                        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                        mIView.finish();
                    } else {
                        mIView.showToast(R.string.save_failure);
                    }

                }

                @Override
                public void onError(Throwable pThrowable) {
                    mIView.showToast(R.string.save_failure);
                }

                @Override
                public void onComplete() {

                }
            });
    }
}

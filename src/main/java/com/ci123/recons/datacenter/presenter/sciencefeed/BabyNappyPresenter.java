/*
 * Saves a nappy record and reports the result to the view. saveNappyRecord converts its arguments
 * to strings, runs the data source's put call on the io scheduler and observes on the main thread.
 * Success shows a toast, posts a home data refresh event and finishes the view. An unsuccessful
 * response or an error only shows a failure toast.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.datacenter.data.ISynchronousNappyDataSource;
import com.ci123.recons.datacenter.data.bean.BabyNappyResponse;
import com.ci123.recons.datacenter.data.source.SynchronousNappyDataSource;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BabyNappyPresenter implements IBabyNappyContraction.IPresenter {

    private IBabyNappyContraction.IView mIView;
    private ISynchronousNappyDataSource mDataSource = new SynchronousNappyDataSource();

    public BabyNappyPresenter(IBabyNappyContraction.IView pIView) {
        mIView = pIView;
    }

    @Override
    public void saveNappyRecord(boolean pIsPee, boolean pIsShit, int pShitProperty, String pRecordTime) {

        // Booleans become "1" or "0", and the property becomes its decimal string; the property is
        // sent even when pIsShit is false. For example, (true, false, 3, t) sends ("1", "0", "3",
        // t).
        mDataSource.putNappyRecord(pIsPee ? "1" : "0", pIsShit ? "1" : "0", String.valueOf(pShitProperty), pRecordTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BabyNappyResponse>() {
                @Override
                public void onSubscribe(Disposable pDisposable) {

                }

                @Override
                public void onNext(BabyNappyResponse pBabyNappyResponse) {

                    // Only this branch closes the view, so a failed save leaves it open for
                    // another attempt.
                    if (pBabyNappyResponse.isSuccess()) {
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

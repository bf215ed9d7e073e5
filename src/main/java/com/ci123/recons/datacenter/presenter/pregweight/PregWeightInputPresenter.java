/*
 * Saves one weight entry for the weight-input screen. saveWeight shows the progress bar, sends the
 * total weight and date through the data source on an IO thread, and handles the reply on the main
 * thread. On success it posts two refresh events on the default EventBus, shows a toast and closes
 * the view; on a failed response it shows the server's message. The progress bar is hidden in
 * onError or onComplete.
 */
package com.ci123.recons.datacenter.presenter.pregweight;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.datacenter.data.ISynchronousPregWeightDataSource;
import com.ci123.recons.datacenter.data.bean.PregWeightResponse;
import com.ci123.recons.datacenter.data.source.SynchronousPregWeightDataSource;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PregWeightInputPresenter implements IPregWeightInputContraction.IPresenter{
    private IPregWeightInputContraction.IView mIView;

    /**
     * Each presenter creates its own data source, so no request state is shared with other
     * screens.
     */
    private ISynchronousPregWeightDataSource mDataSource = new SynchronousPregWeightDataSource();

    public PregWeightInputPresenter(IPregWeightInputContraction.IView view) {
        this.mIView = view;
    }

    @Override
    public void saveWeight(String totalWeight, String engDate) {
        mIView.showProgressBar();
        mDataSource.putPregWeight("",totalWeight,engDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PregWeightResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PregWeightResponse pregWeightResponse) {
                        // Only a response whose isSuccess is true triggers the refresh events and
                        // closes the screen.
                        if (pregWeightResponse.isSuccess()) {
                            // 保存成功后通知表格列表和首页刷新
                            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATETABVIEW));
                            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
                            mIView.showToast(R.string.weight_save_success);
                            mIView.finish();
                        } else {
                            // A failed save leaves the screen open and shows the message text from
                            // the response.
                            mIView.showToast(pregWeightResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors show no toast; the screen stays open with the progress
                        // bar hidden.
                        mIView.hideProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideProgressBar();
                    }
                });

    }
}

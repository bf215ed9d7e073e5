/*
 * Loads baby height-weight chart data for a span in months and hands it to the view. The source
 * call runs on the io scheduler, and the mapper turns the response into a chart bean on that
 * thread. The result is delivered on the Android main thread together with the requested month.
 */
package com.ci123.recons.datacenter.presenter.babyheightweight;

import com.ci123.recons.datacenter.data.ISynchronousBabyWeightDataSource;
import com.ci123.recons.datacenter.data.mapper.BabyWeightChartDataMapper;
import com.ci123.recons.datacenter.data.source.SynchronousBabyWeightDataSource;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightRecordBean;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @className: BabyWeightListChartPresenter
 * @packageName: com.ci123.recons.datacenter.presenter.babyheightweight
 */

public class BabyWeightListChartPresenter implements IBabyWeightListChartContraction.IPresenter {

    private ISynchronousBabyWeightDataSource mSource = new SynchronousBabyWeightDataSource();
    private IBabyWeightListChartContraction.IView mIView;

    public BabyWeightListChartPresenter(IBabyWeightListChartContraction.IView view) {
        mIView = view;
    }

    @Override
    public void loadWeightChartList(final int month) {
        // The month is passed as the time span, with a fixed page 1 and limit 54.
        mSource.getWeightListChart(month, 1, 54).map(babyHeightWeightListResponse -> {
             // The current baby's gender is read inside the map, so it is fetched on the io thread
             // when the response arrives, not when loading starts.
             return new BabyWeightChartDataMapper().transform(babyHeightWeightListResponse, month,
                        UserController.instance().getPBUserInterface().getCurrentOpBaby().gender);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BabyHeightWeightRecordBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BabyHeightWeightRecordBean babyHeightWeightRecordBean) {
                // The month is passed back so the view can tell which span this data belongs to.
                mIView.loadSuccess(babyHeightWeightRecordBean, month);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

}

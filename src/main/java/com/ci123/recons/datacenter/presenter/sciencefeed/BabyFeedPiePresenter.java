/*
 * Fetches feed pie-chart data for a time value and a move direction, maps it to a chart bean and
 * hands it to the view. loadPieData runs the data source's request on the io scheduler and
 * delivers results on the Android main thread. Each successful response then passes through
 * BabyFeedPieChartDataMapper to the view's loadSuccess.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.recons.datacenter.data.IFetchFeedPieChartDataSource;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;
import com.ci123.recons.datacenter.data.mapper.BabyFeedPieChartDataMapper;
import com.ci123.recons.datacenter.data.source.FetchFeedPieChartDataSource;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BabyFeedPiePresenter implements IBabyFeedPieContraction.IPresenter {

    private IBabyFeedPieContraction.IView mIView;
    /**
     * Created together with the presenter, so each presenter has its own data source instance.
     */
    private IFetchFeedPieChartDataSource mDataSource = new FetchFeedPieChartDataSource();

    public BabyFeedPiePresenter(IBabyFeedPieContraction.IView pIView) {
        mIView = pIView;
    }

    @Override
    public void loadPieData(String pTime, String pMoveDirection) {

        mDataSource.loadData(pTime, pMoveDirection)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BabyFeedPieChartResponse>() {
                @Override
                public void onSubscribe(Disposable pDisposable) {

                }

                @Override
                public void onNext(BabyFeedPieChartResponse pPieChartResponse) {

                    // Only successful responses reach the view; an unsuccessful response, an error
                    // or completion makes no view call.
                    if (pPieChartResponse.isSuccess()) {
                        mIView.loadSuccess(new BabyFeedPieChartDataMapper().transform(pPieChartResponse));
                    }

                }

                @Override
                public void onError(Throwable pThrowable) {

                }

                @Override
                public void onComplete() {

                }
            });
    }
}

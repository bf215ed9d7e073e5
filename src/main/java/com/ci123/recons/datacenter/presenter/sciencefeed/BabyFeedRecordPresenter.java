/*
 * Loads feed, nappy and sleep lists together and assembles them into one BabyFeedRecordBean for
 * the chart view. loadChartData shows loading and merges the three data-source observables. It
 * routes each emitted response by its runtime type to a transform helper, which maps it and writes
 * into the shared babyFeedRecordBean field. The view receives the bean only after all three
 * sources complete. An error from any of them ends the merged stream and shows the error instead.
 */
package com.ci123.recons.datacenter.presenter.sciencefeed;

import com.ci123.recons.datacenter.data.IFetchFeedRecordChartDataSource;
import com.ci123.recons.datacenter.data.bean.BabyFeedBean;
import com.ci123.recons.datacenter.data.bean.BabyFeedListResponse;
import com.ci123.recons.datacenter.data.bean.BabyNappyBean;
import com.ci123.recons.datacenter.data.bean.BabyNappyListResponse;
import com.ci123.recons.datacenter.data.bean.BabySleepListResponse;
import com.ci123.recons.datacenter.data.mapper.BabyFeedChartDataMapper;
import com.ci123.recons.datacenter.data.mapper.BabyNappyChartDataMapper;
import com.ci123.recons.datacenter.data.mapper.BabySleepChartDataMapper;
import com.ci123.recons.datacenter.data.source.FetchFeedRecordChartDataSource;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BabyFeedRecordPresenter implements IBabyFeedRecordContraction.IPresenter {

    private IBabyFeedRecordContraction.IView mIView;
    private IFetchFeedRecordChartDataSource mDataSource = new FetchFeedRecordChartDataSource();

    /**
     * Public and created once per presenter, so repeated loadChartData calls overwrite fields of
     * the same object rather than starting from a fresh bean.
     */
    public BabyFeedRecordBean babyFeedRecordBean = new BabyFeedRecordBean();
    public BabyFeedRecordPresenter(IBabyFeedRecordContraction.IView pIView) {
        mIView = pIView;
    }

    @Override
    public void loadChartData() {

        mIView.showLoading();
        // merge passes emissions on in arrival order, so the three responses may be handled in any
        // order. This does no harm because each helper writes different fields of the bean.
        Observable.merge(
            mDataSource.getFeedList(),
            mDataSource.getNappyList(),
            mDataSource.getSleepList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable pDisposable) {

                }

                @Override
                public void onNext(Object pModel) {

                    // Objects of any other type fall through all three branches and are ignored.
                    if (pModel instanceof BabyFeedListResponse) {
                        transformFeed(babyFeedRecordBean, (BabyFeedListResponse) pModel);
                    } else if (pModel instanceof BabyNappyListResponse) {
                        transformNappy(babyFeedRecordBean, (BabyNappyListResponse) pModel);
                    } else if (pModel instanceof BabySleepListResponse) {
                        transformSleep(babyFeedRecordBean, (BabySleepListResponse) pModel);
                    }

                }

                @Override
                public void onError(Throwable pThrowable) {
                    mIView.showError();
                }

                @Override
                public void onComplete() {
                    // On a merged stream, onComplete fires only after every source has completed,
                    // so the bean passed here holds whatever all three helpers wrote.
                    mIView.loadSuccess(babyFeedRecordBean);
                }
            });


    }

    private void transformSleep(BabyFeedRecordBean pBabyFeedRecordBean, BabySleepListResponse pBabySleepListResponse) {
        pBabyFeedRecordBean.babySleep = new BabySleepChartDataMapper().transform(pBabySleepListResponse);
    }

    private void transformNappy(BabyFeedRecordBean pBabyFeedRecordBean, BabyNappyListResponse pBabyNappyListResponse) {

        // The nappy mapper returns one bean whose pee and shit lists are split into the babyUrine
        // and babyShit fields.
        BabyNappyBean babyNappyBean = new BabyNappyChartDataMapper().transform(pBabyNappyListResponse);
        pBabyFeedRecordBean.babyUrine = babyNappyBean.peeList;
        pBabyFeedRecordBean.babyShit = babyNappyBean.shitList;
    }

    private void transformFeed(BabyFeedRecordBean pBabyFeedRecordBean, BabyFeedListResponse pBabyFeedListResponse) {

        BabyFeedBean babyFeedBean = new BabyFeedChartDataMapper().transform(pBabyFeedListResponse);
        pBabyFeedRecordBean.babyBreastFeed = babyFeedBean.breastList;
        pBabyFeedRecordBean.babyBottleFeed = babyFeedBean.bottleList;
    }


}

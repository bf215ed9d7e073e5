/*
 * Loads one page of fetal movement records on an IO thread and delivers it to the view on the main
 * thread, choosing by page number whether to replace or extend the list. Page 1 goes to
 * loadSuccess and any other page to loadMoreSuccess, and this routing is the same for success,
 * failure and error, so the view gets one of the two callbacks for each onNext or onError.
 */
package com.ci123.recons.datacenter.presenter.fetalmovement;

import com.ci123.recons.datacenter.data.ISynchronousFetalMovementDataSource;
import com.ci123.recons.datacenter.data.bean.FetalMovementListResponse;
import com.ci123.recons.datacenter.data.mapper.FetalMovementListDataMapper;
import com.ci123.recons.datacenter.data.source.SynchronousFetalMovementDataSource;
import com.ci123.recons.vo.remind.FetalMovementBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FetalMovementListPresenter implements IFetalMovementListContraction.IPresenter {

    private ISynchronousFetalMovementDataSource mDataSource;
    private IFetalMovementListContraction.IView mIView;

    public FetalMovementListPresenter(IFetalMovementListContraction.IView view) {
        this.mDataSource = new SynchronousFetalMovementDataSource();
        this.mIView = view;
    }

    @Override
    public void loadList(final int page, int limit) {
        mDataSource.getRecords(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FetalMovementListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FetalMovementListResponse fetalMovementListResponse) {
                        if (fetalMovementListResponse.isSuccess()) {
                            // Page 1 replaces the view's content; any other page is appended.
                            if (page == 1) {
                                mIView.loadSuccess(transformData(fetalMovementListResponse));
                            } else {
                                mIView.loadMoreSuccess(transformData(fetalMovementListResponse));
                            }
                        } else {
                            // On failure an empty bean is passed to loadSuccess for page 1 and
                            // appended through loadMoreSuccess for later pages.
                            if (page == 1) {
                                mIView.loadSuccess(new FetalMovementBean());
                            } else {
                                mIView.loadMoreSuccess(new FetalMovementBean());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page == 1) {
                            mIView.loadSuccess(new FetalMovementBean());
                        } else {
                            mIView.loadMoreSuccess(new FetalMovementBean());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps the response with a new mapper on each call, then copies totalDays and hasMore from the
     * response data onto the result.
     */
    private FetalMovementBean transformData(FetalMovementListResponse listResponse) {
        FetalMovementBean fetalMovementBean = new FetalMovementListDataMapper().transform(listResponse);
        fetalMovementBean.recordDay = listResponse.data.totalDays;
        fetalMovementBean.hasMore = listResponse.data.hasMore;
        return fetalMovementBean;
    }
}

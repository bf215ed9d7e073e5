/*
 * Loads one page of weight history for the detail list. loadList requests the page and row count
 * on an IO thread, maps each returned item to a WeightHistoryItemEntity on the main thread, and
 * routes the result by page number: page 1 goes to loadSuccess and later pages go to
 * loadMoreSuccess, each with the server's hasMore flag. A failed response or a request error shows
 * the empty state instead.
 */
package com.ci123.recons.datacenter.presenter.pregweight;

import com.ci123.pregnancy.activity.weight.model.WeightHistoryItemEntity;
import com.ci123.recons.datacenter.data.ISynchronousPregWeightDataSource;
import com.ci123.recons.datacenter.data.bean.PregWeightBean;
import com.ci123.recons.datacenter.data.bean.PregWeightListResponse;
import com.ci123.recons.datacenter.data.source.SynchronousPregWeightDataSource;
import com.ci123.recons.util.ListUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PregWeightListDetailPresenter implements IPregWeightListDetailContraction.IPresenter {
    private IPregWeightListDetailContraction.IView mIView;

    private ISynchronousPregWeightDataSource mDataSource;

    public PregWeightListDetailPresenter(IPregWeightListDetailContraction.IView view) {
        mDataSource = new SynchronousPregWeightDataSource();
        this.mIView = view;
    }

    @Override
    public void loadList(final int page, int row) {
        mDataSource.getPregWeightListDetail(page,row)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PregWeightListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PregWeightListResponse pregWeightListResponse) {
                        if (pregWeightListResponse.isSuccess()){
                            List<WeightHistoryItemEntity> datalist = new ArrayList<>();
                            for (PregWeightBean bean : pregWeightListResponse.data.items) {
                                // Only date, week label, weight, status and id are copied from
                                // each item; the list keeps the server's order.
                                WeightHistoryItemEntity entity = new WeightHistoryItemEntity();
                                entity.setDate(bean.date);
                                entity.setWeek(bean.viewDate);
                                entity.setWeight(bean.weight);
                                entity.setWeight_status(bean.status);
                                entity.setId(bean.id);
                                datalist.add(entity);
                            }

                            if (page == 1){
                                // An empty first page calls showNoData and then still calls
                                // loadSuccess with the empty list and hasMore, so the view
                                // receives both calls in that order.
                                if (ListUtils.isEmpty(datalist)){
                                    mIView.showNoData();
                                }
                                mIView.loadSuccess(datalist,pregWeightListResponse.data.hasMore);
                            }else {
                                // Later pages never trigger showNoData, even when empty; the view
                                // just gets an empty list with the hasMore flag.
                                mIView.loadMoreSuccess(datalist,pregWeightListResponse.data.hasMore);
                            }
                        }else {
                            // A response whose isSuccess is false shows the empty state on any
                            // page, including a load-more request.
                            mIView.showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors on any page also show the empty state; nothing reports
                        // which page failed.
                        mIView.showNoData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

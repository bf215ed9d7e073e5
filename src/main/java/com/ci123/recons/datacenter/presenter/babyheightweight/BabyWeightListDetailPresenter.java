/*
 * Loads the baby height-weight detail list page by page and sends each result to the view. The
 * request runs on the io scheduler and results arrive on the main thread. A successful response is
 * mapped to a bean and gets the hasMore flag. It then becomes a first page, an empty state or an
 * appended page.
 */
package com.ci123.recons.datacenter.presenter.babyheightweight;

import com.ci123.recons.datacenter.data.ISynchronousBabyWeightDataSource;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightListResponse;
import com.ci123.recons.datacenter.data.mapper.BabyWeightDetailDataMapper;
import com.ci123.recons.datacenter.data.source.SynchronousBabyWeightDataSource;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @className: BabyWeightListDetailPresenter
 * @packageName: com.ci123.recons.datacenter.presenter.babyheightweight
 */

public class BabyWeightListDetailPresenter implements IBabyWeightListDetailContraction.IPresenter {

    private ISynchronousBabyWeightDataSource mSource = new SynchronousBabyWeightDataSource();
    private IBabyWeightListDetailContraction.IView mIView;

    public BabyWeightListDetailPresenter(IBabyWeightListDetailContraction.IView view) {
        this.mIView = view;
    }

    @Override
    public void loadDetailList(final int page, final int limit) {

        // The time span is fixed at 1 here; only page and limit come from the caller.
        mSource.getWeightListDetail(1, page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BabyHeightWeightListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BabyHeightWeightListResponse babyHeightWeightListResponse) {
                // On an unsuccessful response none of the view methods is called.
                if (babyHeightWeightListResponse.isSuccess()) {
                    BabyHeightWeightBean babyHeightWeightBean = new BabyWeightDetailDataMapper().transform(babyHeightWeightListResponse);
                    // hasMore is copied after mapping, so the view can decide whether to ask for
                    // another page.
                    babyHeightWeightBean.hasMore = babyHeightWeightListResponse.data.hasMore;
                    // Page 1 replaces the list or shows the empty tip; any other number, such as 2
                    // or even 0, is treated as load-more.
                    if (page == 1) {
                        if (ListUtils.isEmpty(babyHeightWeightBean.itemList)) {
                            mIView.showEmptyTip();
                        } else {
                            mIView.loadSuccess(babyHeightWeightBean);
                        }
                    } else {
                        mIView.loadMoreSuccess(babyHeightWeightBean);
                    }
                }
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

/*
 * Runs the pregnancy-stage home screen as a chain of RxJava requests on the io scheduler,
 * delivered on the main thread. loadBroadcast hands the first broadcast item to the view and on
 * completion calls loadHeader. The header's completion loads the first flow page of 20 items with
 * no tag. onComplete is not called after onError, so a failed step shows an error and stops the
 * rest of the chain. refreshTool and loadFlowWithTag reuse the header and flow requests outside
 * that chain.
 */
package com.ci123.pb.babyremind.presenter;

import com.ci123.pb.babyremind.data.IBroadcastDataSource;
import com.ci123.pb.babyremind.data.IForPregHomeDataSource;
import com.ci123.pb.babyremind.data.IForPregRemindFlowDataSource;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindTool;
import com.ci123.pb.babyremind.data.source.BroadcastDataSource;
import com.ci123.pb.babyremind.data.source.ForPregHomeDataSource;
import com.ci123.pb.babyremind.data.source.ForPregRemindFlowDataSource;
import com.ci123.pb.babyremind.ui.IPBForPregContract;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PBForPregPresenter implements IPBForPregContract.IPresenter {

    private IForPregHomeDataSource mHomeDataSource = new ForPregHomeDataSource();

    private IForPregRemindFlowDataSource mFlowDataSource = new ForPregRemindFlowDataSource();

    private IBroadcastDataSource mBroadcastDataSource = new BroadcastDataSource();

    private final IPBForPregContract.IView mIView;

    public PBForPregPresenter(IPBForPregContract.IView mIView) {
        this.mIView = mIView;
    }

    /**
     * Full header load, which continues to the first flow page.
     */
    @Override
    public void loadHeader() {
        _loadHeader(false);



    }



    /**
     * Re-requests the header only to refresh the tool card; its errors are not shown and no flow
     * page follows.
     */
    @Override
    public void refreshTool() {
        _loadHeader(true);

    }

    /**
     * isForRefresh picks the path: false sends all header items to the view, true sends only the
     * first PBBabyRemindTool found. A null or unsuccessful response is ignored on both paths.
     */
    private void _loadHeader(final boolean isForRefresh) {
        mHomeDataSource.getForPregHome().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PBBabyRemindFlow>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PBBabyRemindFlow pbBabyRemindFlow) {
                        if (pbBabyRemindFlow == null || !pbBabyRemindFlow.isSuccess()) {
                            return;
                        }
                        if (isForRefresh) {
                            // Guards the loop against a null list; when no tool item is found
                            // nothing is refreshed.
                            if (pbBabyRemindFlow.items == null) {
                                return;
                            }
                            for (DisplayItem displayItem : pbBabyRemindFlow.items) {
                                if (displayItem instanceof PBBabyRemindTool) {
                                    mIView.refreshToolSuccess((PBBabyRemindTool) displayItem);
                                    return;
                                }
                            }
                        } else {
                            mIView.loadHeaderSuccess(pbBabyRemindFlow.items);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isForRefresh) {
                            mIView.showError();
                        }

                    }

                    @Override
                    public void onComplete() {
                        if (!isForRefresh) {
                            // Page 1 with limit 20 and empty dated and tag values requests the
                            // first untagged page.
                            loadFlow("", 1, 20, "");
                        }

                    }
                });
    }

    /**
     * Loads one flow page and passes the response's hasMore, dated and page to the view along with
     * the items. A null or failed response is ignored without a view call.
     */
    @Override
    public void loadFlow(String dated, int page, int limit, String tag) {
        mFlowDataSource.loadFlow(dated, page, limit, tag).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PBBabyRemindFlow>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PBBabyRemindFlow pbBabyRemindFlow) {
                        if (pbBabyRemindFlow == null || !pbBabyRemindFlow.isSuccess()) {
                            return;
                        }
                        mIView.loadFlowMoreSuccess(pbBabyRemindFlow.items, pbBabyRemindFlow.hasMore, pbBabyRemindFlow.dated, pbBabyRemindFlow.page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadBroadcast() {
        // Starts the chain with broadcast argument "0". A failed or empty response skips the view
        // call, but onComplete still moves on to loadHeader.
        mBroadcastDataSource.getBroadcast("0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PBBabyRemindFlow>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PBBabyRemindFlow pbBabyRemindFlow) {
                        if (pbBabyRemindFlow == null || !pbBabyRemindFlow.isSuccess()) {
                            return;
                        }
                        if (ListUtils.isEmpty(pbBabyRemindFlow.items)) {
                            return;
                        }
                        mIView.loadBroadcastSuccess(pbBabyRemindFlow.items.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {
                        loadHeader();
                    }
                });
    }

    /**
     * Restarts the flow at page 1 with limit 20, filtered by tag, and reports through
     * loadFlowWithTagSuccess instead of loadFlowMoreSuccess.
     */
    @Override
    public void loadFlowWithTag(String tag) {
        mFlowDataSource.loadFlow("", 1, 20,tag).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PBBabyRemindFlow>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PBBabyRemindFlow pbBabyRemindFlow) {
                        if (pbBabyRemindFlow == null || !pbBabyRemindFlow.isSuccess()) {
                            return;
                        }
                        mIView.loadFlowWithTagSuccess(pbBabyRemindFlow.items, pbBabyRemindFlow.hasMore, pbBabyRemindFlow.dated, pbBabyRemindFlow.page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

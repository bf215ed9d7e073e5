/*
 * Loads the default remind flow for the no-baby screen: one request runs on the io scheduler and
 * its items reach the view on the main thread. A null or unsuccessful response is dropped without
 * a view call, while onComplete still calls showSuccess. Only an error calls showError.
 */
package com.ci123.pb.babyremind.presenter;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.source.BabyRemindFlowDataSource;
import com.ci123.pb.babyremind.ui.IPBBabyNoBabyContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PBBabyNoBabyPresenter implements IPBBabyNoBabyContract.IPresenter {

    private BabyRemindFlowDataSource mDataSource = new BabyRemindFlowDataSource();

    private IPBBabyNoBabyContract.IView mIView;

    public PBBabyNoBabyPresenter(IPBBabyNoBabyContract.IView mIView) {
        this.mIView = mIView;
    }

    @Override
    public void loadBabyDefault() {
        // Passes an empty dated value, as the baby presenter does for its first flow page.
        mDataSource.getRemindBabyFlow("").subscribeOn(Schedulers.io())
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
                        mIView.loadDefaultSuccess(pbBabyRemindFlow.items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError();
                    }

                    @Override
                    public void onComplete() {
                        mIView.showSuccess();
                    }
                });
    }
}

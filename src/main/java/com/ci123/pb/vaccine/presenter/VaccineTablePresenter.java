/*
 * Loads the vaccine table for a baby, date and user. The request runs on the io scheduler and the
 * callbacks on the Android main thread, and the view gets either a flat list built by
 * VaccineTableDataMapper or an error call. The data source is created in the constructor, and each
 * load starts a new subscription whose Disposable is not kept.
 */
package com.ci123.pb.vaccine.presenter;

import com.ci123.pb.vaccine.data.IVaccineListDataSource;
import com.ci123.pb.vaccine.data.bean.VaccineListResponse;
import com.ci123.pb.vaccine.data.mapper.VaccineTableDataMapper;
import com.ci123.pb.vaccine.data.source.VaccineListDataSource;
import com.ci123.pb.vaccine.ui.IVaccineTableContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VaccineTablePresenter implements IVaccineTableContract.IPresenter {
    private final IVaccineTableContract.IView mIView;
    private IVaccineListDataSource mDataSource;

    public VaccineTablePresenter(IVaccineTableContract.IView iView) {
        this.mIView = iView;
        mDataSource = new VaccineListDataSource();
    }

    @Override
    public void loadVaccineTable(String babyId, String date, String userId, final boolean isRefresh) {
        mDataSource.loadVaccineList(babyId, date, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VaccineListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VaccineListResponse response) {
                        // A response with isSuccess false ends in showError, the same call a
                        // thrown error makes. On success the flattened list, with one titled
                        // header item per group, goes to loadListSuccess.
                        if (response.isSuccess()) {
                            mIView.loadListSuccess(new VaccineTableDataMapper().transform(response), isRefresh);
                        } else {
                            mIView.showError();
                        }
                    }

                    // A thrown network error also calls showError, so the view is told.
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

/*
 * Drives the charge-list view: it loads the list, adds a vaccine and removes one. Each action
 * subscribes to a data-source Observable on the io scheduler and handles results on the Android
 * main thread, where it calls back into the view. The three data sources are created in the
 * constructor. onSubscribe ignores every Disposable, so nothing here cancels a request once it has
 * started.
 */
package com.ci123.pb.vaccine.presenter;

import com.ci123.pb.vaccine.data.IVaccineAddDataSource;
import com.ci123.pb.vaccine.data.IVaccineChargeListDataSource;
import com.ci123.pb.vaccine.data.IVaccineRemoveDataSource;
import com.ci123.pb.vaccine.data.bean.VaccineChargeListResponse;
import com.ci123.pb.vaccine.data.mapper.VaccineChargeDataMapper;
import com.ci123.pb.vaccine.data.source.VaccineAddDataSource;
import com.ci123.pb.vaccine.data.source.VaccineChargeListDataSource;
import com.ci123.pb.vaccine.data.source.VaccineRemoveDataSource;
import com.ci123.pb.vaccine.ui.IVaccineSelfCostContract;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VaccineSelfCostPresenter implements IVaccineSelfCostContract.IPresenter {
    private final IVaccineSelfCostContract.IView mIView;
    private IVaccineChargeListDataSource mDataSource;
    private IVaccineAddDataSource mAddDataSource;
    private IVaccineRemoveDataSource mRemoveDataSource;

    /**
     * Builds the concrete network data sources directly, so each presenter owns its own instances
     * and a caller cannot substitute them.
     */
    public VaccineSelfCostPresenter(IVaccineSelfCostContract.IView iView) {
        this.mIView = iView;
        mDataSource = new VaccineChargeListDataSource();
        mAddDataSource = new VaccineAddDataSource();
        mRemoveDataSource = new VaccineRemoveDataSource();
    }

    /**
     * isRefresh is captured as final and handed unchanged to loadListSuccess, so the view can
     * decide how to apply the new list.
     */
    @Override
    public void loadVaccineSelfCostList(String babyId, final boolean isRefresh) {
        // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) is needed
        // because the callbacks below touch the view.
        mDataSource.loadVaccineChargeList(babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VaccineChargeListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VaccineChargeListResponse response) {
                        // Only a successful response reaches the view, flattened into one list
                        // whose first item per group carries the header. A response with isSuccess
                        // false calls nothing, so the view gets neither a list nor a toast.
                        if (response.isSuccess()) {
                            mIView.loadListSuccess(new VaccineChargeDataMapper().transform(response), isRefresh);
                        }
                    }

                    // Network errors are reported to the view with a toast.
                    @Override
                    public void onError(Throwable e) {
                        mIView.showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike removeVaccine, the caller supplies userId here.
     */
    @Override
    public void addVaccine(String babyId, String healthId, String userId) {
        mAddDataSource.addVaccine(babyId, healthId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleResultBean resultBean) {
                        // On success the view hears twice, in order: addVaccineSuccess first, then
                        // a toast. A response with isSuccess false gets only the failure toast.
                        if (resultBean.isSuccess()) {
                            mIView.addVaccineSuccess();
                            mIView.showToast("添加成功");
                        } else {
                            mIView.showToast("添加失败");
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

    /**
     * Takes healthId before babyId but passes babyId first to the data source. userId comes from
     * UserController's current user rather than from a parameter.
     */
    @Override
    public void removeVaccine(String healthId, String babyId) {
        mRemoveDataSource.removeVaccine(babyId, healthId, UserController.instance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleResultBean resultBean) {
                        // Only success is reported. A result with isSuccess false leaves the view
                        // unchanged and shows no toast.
                        if (resultBean.isSuccess()) {
                            mIView.deleteVaccineSuccess();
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

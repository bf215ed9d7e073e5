/*
 * Builds a JSON request from the form values, posts it on an IO thread and reports back to the
 * view on the main thread. The view's progress bar is shown before the request and hidden on every
 * outcome, success or error. Only a reply whose isSuccess() is true counts as saved; a null or
 * unsuccessful reply is treated the same as a network error.
 */
package com.ci123.pb.hcg.presenter;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.hcg.ui.IHCGAddRecordContract;
import com.ci123.recons.vo.SimpleResultBean;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Saves one early-pregnancy check (HCG and progesterone values with their units, check date and
 * remark) as a JSON body; a record id other than 0 edits that record.
 */
public class HCGAddRecordPresenter implements IHCGAddRecordContract.IPresenter {
    private final IHCGAddRecordContract.IView mIView;

    public HCGAddRecordPresenter(IHCGAddRecordContract.IView iView) {
        this.mIView = iView;
    }

    /**
     * @param recordId id of the record being edited, 0 for a new record
     */
    @Override
    public void postRecord(String checkTime, int hcg, int hcgUnit, float p4, int p4Unit, String remark, int recordId) {
        // The keys and units are sent exactly as passed in; no range or empty check is done here.
        JsonObject json = new JsonObject();
        json.addProperty("date", checkTime);
        json.addProperty("hcg", hcg);
        json.addProperty("hcgUnit", hcgUnit);
        json.addProperty("p4", p4);
        json.addProperty("p4Unit", p4Unit);
        json.addProperty("remark", remark);
        // Leaving out the id makes the request a new record rather than an edit of record 0.
        if (recordId != 0) {
            json.addProperty("id", recordId);
        }
        // The body is explicitly JSON with a UTF-8 charset, so the remark text is sent as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mIView.showProgressBar();
        RetrofitFactory.requestServiceV3().postHCGRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleResultBean resultBean) {
                        mIView.hideProgressBar();
                        // A null reply is checked before isSuccess() is called, and falls through
                        // to addRecordFailed.
                        if (resultBean != null && resultBean.isSuccess()) {
                            mIView.addRecordSucceed();
                        } else {
                            mIView.addRecordFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is hidden before the failure callback, just as in
                        // onNext.
                        mIView.hideProgressBar();
                        mIView.addRecordFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Loads today's contraction summary and records from a data source on an IO thread, converts them
 * into the view's display objects, and uploads new contraction records. Both requests switch to
 * the Android main thread before they touch the view, so every view call runs on the UI thread. A
 * successful upload starts a fresh home load, so the view is redrawn from whatever the server then
 * returns. Time values of exactly "00:00" are replaced with the placeholder "--:--" before they
 * reach the view.
 */
package com.ci123.recons.datacenter.presenter.contraction;

import com.ci123.kotlin.vo.contraction.ContractionRecentlyHourData;
import com.ci123.kotlin.vo.contraction.ContractionRecordItem;
import com.ci123.kotlin.vo.contraction.ContractionTodayRecords;
import com.ci123.recons.datacenter.data.ISynchronousContractionDataSource;
import com.ci123.recons.datacenter.data.bean.ContractionHomeResponse;
import com.ci123.recons.datacenter.data.bean.ContractionResponse;
import com.ci123.recons.datacenter.data.source.SynchronousContractionDataSource;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContractionHomePresenter implements IContractionHomeContract.IPresenter {

    /**
     * Created in the constructor and used for both the home fetch and the upload.
     */
    private ISynchronousContractionDataSource mSource;

    private IContractionHomeContract.IView mIView;

    public ContractionHomePresenter(IContractionHomeContract.IView view) {
        super();
        this.mSource = new SynchronousContractionDataSource();
        this.mIView = view;
    }

    @Override
    public void loadContractionHomeData() {
        this.mSource.getHomeContraction()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContractionHomeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ContractionHomeResponse contractionHomeResponse) {
                        // Only a successful response reaches the view; a failed response or a
                        // stream error leaves the view unchanged.
                        if (contractionHomeResponse.isSuccess()) {
                            mIView.loadSuccess(transformData(contractionHomeResponse.data));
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

    @Override
    public void putContractionRecord(final long interval, String start, long during) {
        // The progress bar shown here is hidden in onError or onComplete, whichever ends the
        // stream.
        this.mIView.showProgressBar();
        mSource.uploadContraction(Long.toString(interval), start, Long.toString(during))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContractionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ContractionResponse contractionResponse) {
                        if (contractionResponse.isSuccess()) {
                            mIView.showToast("保存成功");
                            // Reloads the home data so the view reflects the server after the
                            // save; the reload runs as its own subscription.
                            loadContractionHomeData();
                        } else {
                            mIView.showToast("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideProgressBar();
                        mIView.showToast("保存失败");
                    }

                    @Override
                    public void onComplete() {
                        mIView.hideProgressBar();
                    }
                });
    }

    /**
     * Builds the summary from the response's count and averages, then maps each item in server
     * order into a row with an empty date and the header flag false.
     */
    private ContractionTodayRecords transformData(ContractionHomeResponse.Data data) {
        ContractionRecentlyHourData recentlyHourData = new ContractionRecentlyHourData(
                data.times,
                ("00:00".equals(data.averageDurationTime)) ? "--:--" : data.averageDurationTime,
                ("00:00".equals(data.averageIntervalTime)) ? "--:--" : data.averageIntervalTime,
                data.averageInterval
        );
        List<ContractionRecordItem> list = new ArrayList<>();
        for (ContractionHomeResponse.Item item : data.items) {
            ContractionRecordItem recordItem = new ContractionRecordItem(
                    item.start.substring("0000-00-00".length()),
                    item.durationTime,
                    ("00:00".equals(item.intervalTime)) ? "--:--" : item.intervalTime,
                    item.interval,
                    "",
                    false
            );
            list.add(recordItem);
        }
        return new ContractionTodayRecords(list, recentlyHourData);
    }

}

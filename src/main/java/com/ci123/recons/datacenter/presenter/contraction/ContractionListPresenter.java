/*
 * Fetches one page of contraction records on an IO thread, converts them into list rows on the
 * main thread and inserts a date header row before each run of rows that share a date. The view
 * receives the rows with the server's hasMore flag, or a no-data call when the response fails, has
 * no items, or the request errors.
 */
package com.ci123.recons.datacenter.presenter.contraction;

import com.ci123.kotlin.vo.contraction.ContractionRecordItem;
import com.ci123.recons.datacenter.data.ISynchronousContractionDataSource;
import com.ci123.recons.datacenter.data.bean.ContractionListResponse;
import com.ci123.recons.datacenter.data.source.SynchronousContractionDataSource;
import com.ci123.recons.util.ListUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContractionListPresenter implements IContractionListContract.IPresenter{

    private IContractionListContract.IView mIView;

    private ISynchronousContractionDataSource mSource;

    public ContractionListPresenter(IContractionListContract.IView view) {
        this.mIView = view;
        this.mSource = new SynchronousContractionDataSource();
    }

    @Override
    public void loadContractionList(int page, int limit) {
        mSource.getContractionList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContractionListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ContractionListResponse contractionListResponse) {
                        // A successful but empty page is handled like a failure, so the view shows
                        // its empty state instead of an empty list.
                        if (contractionListResponse.isSuccess() &&
                                !ListUtils.isEmpty(contractionListResponse.data.items)) {
                            mIView.refreshAdapter(insertHeader(transformData(contractionListResponse.data)), contractionListResponse.data.hasMore);
                        } else {
                            mIView.showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showNoData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private List<ContractionRecordItem> transformData(ContractionListResponse.Data data) {
        List<ContractionRecordItem> records = new ArrayList<>();
        // Ten, the length of a yyyy-MM-dd prefix: the characters before it become the row's date
        // and the rest its time.
        int subHHmmSSBeginIndex = "0000-00-00".length();
        for (ContractionListResponse.Item item : data.items) {
            ContractionRecordItem recordItem = new ContractionRecordItem(
                    item.start.substring(subHHmmSSBeginIndex),
                    item.durationTime,
                    item.intervalTime,
                    item.interval,
                    item.start.substring(0, subHHmmSSBeginIndex),
                    false
            );
            // Copies the server id onto the row as text.
            recordItem.serverId = String.valueOf(item.id);
            records.add(recordItem);
        }
        return records;
    }

    /**
     * Walks the rows in order and adds a header whenever the date differs from the previous row's.
     * Dates A, A, B give header A, A, A, header B, B; only adjacent rows are grouped, so A, B, A
     * yields three headers.
     */
    private List<ContractionRecordItem> insertHeader(List<ContractionRecordItem> records) {
        // Starts empty so the first record, whose date is a ten-character prefix, always gets a
        // header.
        String date = "";
        List<ContractionRecordItem> result = new ArrayList<>();
        for (ContractionRecordItem item : records) {
            if (!date.equals(item.getYyyyMMdd())) {
                // Header rows carry only the date, empty time fields, interval 1 and the header
                // flag set to true.
                ContractionRecordItem recordItem = new ContractionRecordItem("", "", "", 1, item.getYyyyMMdd(), true);
                result.add(recordItem);
                date = item.getYyyyMMdd();
            }
            result.add(item);
        }
        return result;
    }
}

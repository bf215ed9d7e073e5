/*
 * Sends and reads baby height-and-weight records through the V3 request service. Saving passes
 * height, weight and record date as strings, unchanged. The detail and chart lists share one
 * endpoint and differ only in the mode string passed first.
 */
package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousBabyWeightDataSource;
import com.ci123.recons.datacenter.data.bean.BabyAddHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightResponse;

import io.reactivex.Observable;

/**
 * @className: SynchronousBabyWeightDataSource
 * @packageName: com.ci123.recons.datacenter.data.source
 */

public class SynchronousBabyWeightDataSource implements ISynchronousBabyWeightDataSource {


    @Override
    public Observable<BabyAddHeightWeightListResponse> putHeightAndWeight(String height, String weight, String recordDate) {
        return RetrofitFactory.requestServiceV3().putBabyHeightAndWeight(height, weight, recordDate);
    }

    @Override
    public Observable<BabyHeightWeightResponse> getLatestData() {
        return RetrofitFactory.requestServiceV3().getBabyHeightAndWeightLatest();
    }

    @Override
    public Observable<BabyHeightWeightListResponse> getWeightListDetail(int timeSpan, int page, int limit) {
        // Mode "detail" selects the paged list; timeSpan, page and limit pass through unchanged.
        return RetrofitFactory.requestServiceV3().getBabyHeightAndWeightListDetail("detail", timeSpan, page, limit);
    }

    @Override
    public Observable<BabyHeightWeightListResponse> getWeightListChart(int timeSpan, int page, int limit) {
        // Same endpoint with mode "chart"; BabyWeightListChartPresenter calls this with the month
        // as timeSpan, page 1 and limit 54.
        return RetrofitFactory.requestServiceV3().getBabyHeightAndWeightListDetail("chart", timeSpan, page, limit);
    }

}

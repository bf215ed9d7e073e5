package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabyAddHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightResponse;

import io.reactivex.Observable;

/**
 * Paging reads take a page and a limit; the chart and detail reads share one response type.
 */
public interface ISynchronousBabyWeightDataSource {
    Observable<BabyAddHeightWeightListResponse> putHeightAndWeight(String height, String weight, String recordDate);

    Observable<BabyHeightWeightListResponse> getWeightListChart(int timeSpan, int page, int limit);

    Observable<BabyHeightWeightListResponse> getWeightListDetail(int timeSpan, int page, int limit);

    /**
     * Returns the most recent height and weight record.
     */
    Observable<BabyHeightWeightResponse> getLatestData();
}

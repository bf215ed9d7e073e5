package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabyAddHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightResponse;

import io.reactivex.Observable;

/**
 * Paging reads take an offset and a limit; the chart and detail reads share one response type.
 */
public interface ISynchronousBabyWeightDataSource {
    Observable<BabyAddHeightWeightListResponse> putHeightAndWeight(String date, String weight, String height);

    Observable<BabyHeightWeightListResponse> getWeightListChart(int offset, int limit, int type);

    Observable<BabyHeightWeightListResponse> getWeightListDetail(int offset, int limit, int type);

    /**
     * Returns the most recent height and weight record.
     */
    Observable<BabyHeightWeightResponse> getLatestData();
}

package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;

import io.reactivex.Observable;

/**
 * Loads feeding pie chart data for the range between start and end.
 */
public interface IFetchFeedPieChartDataSource {

    Observable<BabyFeedPieChartResponse> loadData(String start, String end);
}

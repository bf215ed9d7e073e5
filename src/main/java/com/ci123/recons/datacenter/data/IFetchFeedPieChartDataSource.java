package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;

import io.reactivex.Observable;

/**
 * Loads feeding pie chart data for lastDate and a move direction.
 */
public interface IFetchFeedPieChartDataSource {

    Observable<BabyFeedPieChartResponse> loadData(String lastDate, String moveDirection);
}

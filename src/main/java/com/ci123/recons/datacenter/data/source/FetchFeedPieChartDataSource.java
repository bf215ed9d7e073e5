package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.IFetchFeedPieChartDataSource;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;

import io.reactivex.Observable;

/**
 * Supplies the feeding pie chart data, fetched from the V3 request service for a selected date and
 * a move direction.
 */
public class FetchFeedPieChartDataSource implements IFetchFeedPieChartDataSource {

    public FetchFeedPieChartDataSource() {
    }

    @Override
    public Observable<BabyFeedPieChartResponse> loadData(String defaultSelectedDate, String moveDirection) {
        // Both strings pass through unchanged, so format checks on the date and direction are left
        // to the caller and the server.
        return RetrofitFactory.requestServiceV3().getBabyFeedPieData(defaultSelectedDate, moveDirection);
    }
}

package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.IFetchFeedPieChartDataSource;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;

import io.reactivex.Observable;

/**
 * Supplies the feeding pie chart data, fetched from the V3 request service for a selected date and
 * a date span.
 */
public class FetchFeedPieChartDataSource implements IFetchFeedPieChartDataSource {

    public FetchFeedPieChartDataSource() {
    }

    @Override
    public Observable<BabyFeedPieChartResponse> loadData(String defaultSelectedDate, String dateSpan) {
        // Both strings pass through unchanged, so format checks on the date and span are left to
        // the caller and the server.
        return RetrofitFactory.requestServiceV3().getBabyFeedPieData(defaultSelectedDate, dateSpan);
    }
}

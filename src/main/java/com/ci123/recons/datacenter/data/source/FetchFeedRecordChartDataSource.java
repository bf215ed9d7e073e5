/*
 * Fetches the feed, sleep and nappy record lists from the V3 request service, each as an
 * Observable. Every getter sends the same fixed pair of arguments, so callers cannot choose a
 * different page or size through this class.
 */
package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.IFetchFeedRecordChartDataSource;
import com.ci123.recons.datacenter.data.bean.BabyFeedListResponse;
import com.ci123.recons.datacenter.data.bean.BabyNappyListResponse;
import com.ci123.recons.datacenter.data.bean.BabySleepListResponse;

import io.reactivex.Observable;

public class FetchFeedRecordChartDataSource implements IFetchFeedRecordChartDataSource {

    public FetchFeedRecordChartDataSource() {
    }

    @Override
    public Observable<BabyFeedListResponse> getFeedList() {
        // The fixed arguments 1 and 30 are the same pair used by the sleep and nappy getters
        // below.
        return RetrofitFactory.requestServiceV3().getBabyFeedList(1, 30);
    }

    @Override
    public Observable<BabySleepListResponse> getSleepList() {
        return RetrofitFactory.requestServiceV3().getBabySleepList(1, 30);
    }

    @Override
    public Observable<BabyNappyListResponse> getNappyList() {
        return RetrofitFactory.requestServiceV3().getBabyNappyList(1, 30);
    }
}

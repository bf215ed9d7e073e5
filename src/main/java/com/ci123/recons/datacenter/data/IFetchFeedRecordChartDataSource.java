/*
 * Supplies three parameterless list reads, for feed, nappy and sleep records. Each returns its own
 * response type through an RxJava Observable, so callers can subscribe to them independently.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabyFeedListResponse;
import com.ci123.recons.datacenter.data.bean.BabyNappyListResponse;
import com.ci123.recons.datacenter.data.bean.BabySleepListResponse;

import io.reactivex.Observable;

public interface IFetchFeedRecordChartDataSource {
    Observable<BabyFeedListResponse> getFeedList();

    Observable<BabyNappyListResponse> getNappyList();

    Observable<BabySleepListResponse> getSleepList();
}

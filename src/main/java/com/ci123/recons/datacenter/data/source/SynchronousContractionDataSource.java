/*
 * Uploads contraction records and reads the contraction home summary and paged history. Each
 * method passes its arguments unchanged to the V3 request service and returns that Observable.
 */
package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousContractionDataSource;
import com.ci123.recons.datacenter.data.bean.ContractionHomeResponse;
import com.ci123.recons.datacenter.data.bean.ContractionListResponse;
import com.ci123.recons.datacenter.data.bean.ContractionResponse;

import io.reactivex.Observable;

public class SynchronousContractionDataSource implements ISynchronousContractionDataSource {

    @Override
    public Observable<ContractionResponse> uploadContraction(String timeInterval, String startTime, String duration) {
        // Interval, start time and duration stay strings and are sent as given, with no parsing
        // here.
        return RetrofitFactory.requestServiceV3().putContractionRecord(timeInterval, startTime, duration);
    }

    @Override
    public Observable<ContractionHomeResponse> getHomeContraction() {
        return RetrofitFactory.requestServiceV3().getHomeContraction();
    }

    @Override
    public Observable<ContractionListResponse> getContractionList(int page, int limit) {
        // page and limit go straight through; no defaults are applied when they are zero.
        return RetrofitFactory.requestServiceV3().getContractionList(page, limit);
    }

}

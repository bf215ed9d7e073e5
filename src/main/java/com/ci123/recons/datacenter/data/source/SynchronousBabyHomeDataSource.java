/*
 * Loads the baby home science-feeding data as an Observable. Unlike most sources in this package,
 * it calls the V2 request service rather than V3, and it keeps no state.
 */
package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousBabyHomeDataSource;
import com.ci123.recons.datacenter.data.bean.BabyHomeScienceFeedingResponse;

import io.reactivex.Observable;

/**
 * @className: SynchronousBabyHomeDataSource
 * @packageName: com.ci123.recons.datacenter.data.source
 */

public class SynchronousBabyHomeDataSource implements ISynchronousBabyHomeDataSource {
    @Override
    public Observable<BabyHomeScienceFeedingResponse> getHomeBabyScienceFeeding() {
        return RetrofitFactory.requestServiceV2().getBabyHomeScience();
    }
}

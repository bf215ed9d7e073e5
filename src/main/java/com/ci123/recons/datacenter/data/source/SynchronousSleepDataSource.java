package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousSleepDataSource;
import com.ci123.recons.datacenter.data.bean.BabySleepResponse;

import io.reactivex.Observable;

/**
 * Uploads one sleep record made of record date, start and end time.
 */
public class SynchronousSleepDataSource implements ISynchronousSleepDataSource {
    @Override
    public Observable<BabySleepResponse> putBabySleepRecord(String recordDate, String start, String end) {
        return RetrofitFactory.requestServiceV3().putBabySleepRecord(recordDate, start, end);
    }
}

/*
 * Uploads one feeding record by passing its seven string fields, in the same order, to the V3
 * request service; nothing is checked or converted here.
 */
package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousFeedDataSource;
import com.ci123.recons.datacenter.data.bean.BabyFeedPutRecordResponse;

import io.reactivex.Observable;

public class SynchronousFeedDataSource implements ISynchronousFeedDataSource {
    @Override
    public Observable<BabyFeedPutRecordResponse> putBabyFeedRecord(String recordDate, String type, String left, String right, String volume, String feedingType, String start) {
        return RetrofitFactory.requestServiceV3().putBabyFeedRecord(recordDate, type, left, right, volume, feedingType, start);
    }
}

/*
 * Posts one feeding record, passing every field as a String, and returns the response for that
 * record as an Observable.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabyFeedPutRecordResponse;

import io.reactivex.Observable;

public interface ISynchronousFeedDataSource {
    Observable<BabyFeedPutRecordResponse> putBabyFeedRecord(String recordDate, String type, String left, String right, String volume, String feedingType, String start);

}

/*
 * Posts a single nappy record with all four values as Strings and returns the response as an
 * Observable.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabyNappyResponse;

import io.reactivex.Observable;

public interface ISynchronousNappyDataSource {
    Observable<BabyNappyResponse> putNappyRecord(String pee, String shit, String shitType, String recordDate);
}

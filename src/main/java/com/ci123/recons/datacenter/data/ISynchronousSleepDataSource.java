/*
 * Posts one sleep record from a date plus start and end strings and returns an Observable
 * response.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabySleepResponse;

import io.reactivex.Observable;

public interface ISynchronousSleepDataSource {
    Observable<BabySleepResponse> putBabySleepRecord(String date, String start, String end);
}

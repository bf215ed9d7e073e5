/*
 * Exposes one parameterless read that returns the home feeding, sleep, nappy, height and weight
 * summary as an Observable.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.BabyHomeScienceFeedingResponse;

import io.reactivex.Observable;

public interface ISynchronousBabyHomeDataSource {
    Observable<BabyHomeScienceFeedingResponse> getHomeBabyScienceFeeding();
}

/*
 * Declares a source that emits a PBBabyRemindFlow for a given endDate string, wrapped in an RxJava
 * Observable.
 */
package com.ci123.pb.babyremind.data;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;

import io.reactivex.Observable;

public interface IBabyRemindFlowDataSource {
    Observable<PBBabyRemindFlow> getRemindBabyFlow(String endDate);
}

/*
 * Declares a source that emits a PBBabyRemindFlow Observable from four inputs: a flow id, a
 * request type, a page number and an end date.
 */
package com.ci123.pb.babyremind.data;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;

import io.reactivex.Observable;

public interface IForPregRemindFlowDataSource {
    Observable<PBBabyRemindFlow> loadFlow(String flowId, int reqType, int page, String endDate);
}

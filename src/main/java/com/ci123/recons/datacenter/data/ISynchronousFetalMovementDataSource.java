/*
 * Reads the fetal-movement home summary, pages through records by page and limit, and uploads one
 * session. An upload takes start and end times plus int click and usefulClick counts, and each
 * result arrives through an RxJava Observable.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.FetalMovementHomeResponse;
import com.ci123.recons.datacenter.data.bean.FetalMovementListResponse;
import com.ci123.recons.datacenter.data.bean.FetalMovementResponse;

import io.reactivex.Observable;

public interface ISynchronousFetalMovementDataSource {
    Observable<FetalMovementHomeResponse> getHomeData();

    Observable<FetalMovementListResponse> getRecords(int page, int limit);

    Observable<FetalMovementResponse> putRecord(String startTime, String endTime, int click, int usefulClick);
}

/*
 * Reads the fetal movement home summary and a paged record list, and uploads one counting session.
 * Each method delegates to the V3 request service and keeps no state, so instances are
 * interchangeable.
 */
package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousFetalMovementDataSource;
import com.ci123.recons.datacenter.data.bean.FetalMovementHomeResponse;
import com.ci123.recons.datacenter.data.bean.FetalMovementListResponse;
import com.ci123.recons.datacenter.data.bean.FetalMovementResponse;

import io.reactivex.Observable;

public class SynchronousFetalMovementDataSource implements ISynchronousFetalMovementDataSource {

    @Override
    public Observable<FetalMovementHomeResponse> getHomeData() {
        return RetrofitFactory.requestServiceV3().getFetalMovementHome();
    }

    @Override
    public Observable<FetalMovementResponse> putRecord(String startTime, String endTime, int sum, int validSum) {
        // sum and validSum are sent exactly as the caller counted them; their relationship is not
        // checked here.
        return RetrofitFactory.requestServiceV3().putFetalMovementRecord(startTime, endTime, sum, validSum);
    }

    @Override
    public Observable<FetalMovementListResponse> getRecords(int page, int limit) {
        return RetrofitFactory.requestServiceV3().getFetalMovementList(page, limit);
    }
}

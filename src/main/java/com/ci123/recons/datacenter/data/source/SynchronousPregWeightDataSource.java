package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousPregWeightDataSource;
import com.ci123.recons.datacenter.data.bean.PregWeightListResponse;
import com.ci123.recons.datacenter.data.bean.PregWeightResponse;

import io.reactivex.Observable;

/**
 * Uploads and lists pregnancy weight records through the V3 request service.
 */
public class SynchronousPregWeightDataSource implements ISynchronousPregWeightDataSource {
    @Override
    public Observable<PregWeightResponse> putPregWeight(String height, String weight, String recordDate) {
        // Flag "0" with an empty target marks a regular entry, as opposed to the initial one.
        return RetrofitFactory.requestServiceV3().putPregWeight(height, weight, recordDate, "0", "");
    }

    @Override
    public Observable<PregWeightResponse> putPregWeightInitial(String height, String weight, String recordDate, String target) {
        // Flag "1" marks the initial entry, which is the only one that sends a target.
        return RetrofitFactory.requestServiceV3().putPregWeight(height, weight, recordDate, "1", target);
    }

    @Override
    public Observable<PregWeightListResponse> getPregWeightListDetail(int page, int limit) {
        // "detail" selects the paged list mode of the same endpoint.
        return RetrofitFactory.requestServiceV3().getPregWeightList("detail", page, limit);
    }

    @Override
    public Observable<PregWeightListResponse> getPregWeightListChart() {
        // The chart is fixed to the first page of 30 records.
        return RetrofitFactory.requestServiceV3().getPregWeightList("chart", 1, 30);
    }

}

/*
 * Implements IVaccineDetailDataSource. Here loadVaccineDetail makes no request and returns null
 * for any id, babyId and userId.
 */
package com.ci123.pb.vaccine.data.source;

import com.ci123.pb.vaccine.data.IVaccineDetailDataSource;
import com.ci123.pb.vaccine.data.bean.VaccineDetailResponse;

import io.reactivex.Observable;

public class VaccineDetailDataSource implements IVaccineDetailDataSource {
    @Override
    public Observable<VaccineDetailResponse> loadVaccineDetail(String id, String babyId, String userId) {
        return null;
    }
}

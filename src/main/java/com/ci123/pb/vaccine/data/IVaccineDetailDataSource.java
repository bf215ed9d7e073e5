/*
 * Contract for an RxJava call that emits a VaccineDetailResponse for a vaccine id, a baby id and a
 * user id.
 */
package com.ci123.pb.vaccine.data;

import com.ci123.pb.vaccine.data.bean.VaccineDetailResponse;

import io.reactivex.Observable;

/**
 * Vaccine data source: loadVaccineDetail.
 */
public interface IVaccineDetailDataSource {
    Observable<VaccineDetailResponse> loadVaccineDetail(String id, String babyId, String userId);
}

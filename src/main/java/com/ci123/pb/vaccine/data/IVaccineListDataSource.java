/*
 * Contract for an RxJava call that emits a VaccineListResponse for a baby, a date string and a
 * user.
 */
package com.ci123.pb.vaccine.data;

import com.ci123.pb.vaccine.data.bean.VaccineListResponse;

import io.reactivex.Observable;

/**
 * Vaccine data source: loadVaccineList.
 */
public interface IVaccineListDataSource {
    Observable<VaccineListResponse> loadVaccineList(String babyId, String date, String userId);
}

/*
 * Loads a baby's vaccine charge list, answering with the server's charge list response.
 */
package com.ci123.pb.vaccine.data;

import com.ci123.pb.vaccine.data.bean.VaccineChargeListResponse;

import io.reactivex.Observable;

/**
 * Vaccine data source: loadVaccineChargeList.
 */
public interface IVaccineChargeListDataSource {
    Observable<VaccineChargeListResponse> loadVaccineChargeList(String babyId);
}

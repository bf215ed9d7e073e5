/*
 * Adds a vaccine for a baby and user, answering with a simple success result.
 */
package com.ci123.pb.vaccine.data;

import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

/**
 * Vaccine data source: addVaccine.
 */
public interface IVaccineAddDataSource {
    Observable<SimpleResultBean> addVaccine(String babyId, String healthId, String userId);
}

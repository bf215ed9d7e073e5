/*
 * Contract for an RxJava call that takes baby, health and user ids and emits a SimpleResultBean.
 */
package com.ci123.pb.vaccine.data;

import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

/**
 * Vaccine data source: removeVaccine.
 */
public interface IVaccineRemoveDataSource {
    Observable<SimpleResultBean> removeVaccine(String babyId, String healthId, String userId);
}

/*
 * Contract for an RxJava call that takes health, user and baby ids with a record date and emits a
 * SimpleResultBean.
 */
package com.ci123.pb.vaccine.data;

import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

/**
 * Vaccine data source: completeVaccine.
 */
public interface IVaccineCompleteDataSource {
    Observable<SimpleResultBean> completeVaccine(String healthId, String userId, String babyId, String recordDate);
}

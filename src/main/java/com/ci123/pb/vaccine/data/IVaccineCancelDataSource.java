/*
 * Cancels a vaccine for a user's baby, answering with a simple success result.
 */
package com.ci123.pb.vaccine.data;

import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

/**
 * Vaccine data source: cancelVaccine.
 */
public interface IVaccineCancelDataSource {
    Observable<SimpleResultBean> cancelVaccine(String healthId, String userId, String babyId);
}

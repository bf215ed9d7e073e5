/*
 * Contract for an RxJava call that takes health, user and baby ids with a notice time and emits a
 * SimpleResultBean.
 */
package com.ci123.pb.vaccine.data;

import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

/**
 * Vaccine data source: postVaccineNotice.
 */
public interface IVaccineNoticeDataSource {
    Observable<SimpleResultBean> postVaccineNotice(String healthId, String userId, String babyId, String noticeTime);
}

/*
 * Cancels a vaccine by passing healthId, userId and babyId, in that order, to cancelVaccine on the
 * V3 Retrofit service and returning its Observable.
 */
package com.ci123.pb.vaccine.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.vaccine.data.IVaccineCancelDataSource;
import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

public class VaccineCancelDataSource implements IVaccineCancelDataSource {
    @Override
    public Observable<SimpleResultBean> cancelVaccine(String healthId, String userId, String babyId) {
        return RetrofitFactory.requestServiceV3().cancelVaccine(healthId, userId, babyId);
    }
}

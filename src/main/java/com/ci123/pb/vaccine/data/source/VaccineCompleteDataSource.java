/*
 * Marks a vaccine complete by forwarding healthId, userId, babyId and recordDate to
 * completeVaccine on the V3 Retrofit service, returning the request as an Observable for the
 * caller.
 */
package com.ci123.pb.vaccine.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.vaccine.data.IVaccineCompleteDataSource;
import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

public class VaccineCompleteDataSource implements IVaccineCompleteDataSource {
    @Override
    public Observable<SimpleResultBean> completeVaccine(String healthId, String userId, String babyId, String recordDate) {
        return RetrofitFactory.requestServiceV3().completeVaccine(healthId, userId, babyId, recordDate);
    }
}

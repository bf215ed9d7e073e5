/*
 * Adds a vaccine by passing babyId, healthId and userId, in that order, to postVaccine on the V3
 * Retrofit service. The caller picks threads and subscribes.
 */
package com.ci123.pb.vaccine.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.vaccine.data.IVaccineAddDataSource;
import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

public class VaccineAddDataSource implements IVaccineAddDataSource {
    @Override
    public Observable<SimpleResultBean> addVaccine(String babyId, String healthId, String userId) {
        return RetrofitFactory.requestServiceV3().postVaccine(babyId, healthId, userId);
    }
}

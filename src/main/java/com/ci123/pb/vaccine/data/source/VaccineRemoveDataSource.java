/*
 * Removes a vaccine by forwarding babyId, healthId and userId to removeVaccine on the V3 Retrofit
 * service. VaccineSelfCostPresenter supplies the user id from UserController.
 */
package com.ci123.pb.vaccine.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.vaccine.data.IVaccineRemoveDataSource;
import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

public class VaccineRemoveDataSource implements IVaccineRemoveDataSource {
    @Override
    public Observable<SimpleResultBean> removeVaccine(String babyId, String healthId, String userId) {
        return RetrofitFactory.requestServiceV3().removeVaccine(babyId, healthId, userId);
    }
}

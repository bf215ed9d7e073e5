/*
 * Fetches the charge list for one babyId from the V3 Retrofit service. VaccineSelfCostPresenter
 * subscribes to it and flattens the result with VaccineChargeDataMapper.
 */
package com.ci123.pb.vaccine.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.vaccine.data.IVaccineChargeListDataSource;
import com.ci123.pb.vaccine.data.bean.VaccineChargeListResponse;

import io.reactivex.Observable;

public class VaccineChargeListDataSource implements IVaccineChargeListDataSource {
    @Override
    public Observable<VaccineChargeListResponse> loadVaccineChargeList(String babyId) {
        return RetrofitFactory.requestServiceV3().chargeListVaccine(babyId);
    }
}

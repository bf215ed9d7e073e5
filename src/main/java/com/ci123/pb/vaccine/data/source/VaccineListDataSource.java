/*
 * Fetches the vaccine table for a babyId, date and userId from getVaccineList on the V3 Retrofit
 * service. VaccineTablePresenter subscribes and flattens the groups with VaccineTableDataMapper.
 */
package com.ci123.pb.vaccine.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.vaccine.data.IVaccineListDataSource;
import com.ci123.pb.vaccine.data.bean.VaccineListResponse;

import io.reactivex.Observable;

public class VaccineListDataSource implements IVaccineListDataSource {
    @Override
    public Observable<VaccineListResponse> loadVaccineList(String babyId, String date, String userId) {
        return RetrofitFactory.requestServiceV3().getVaccineList(babyId, date, userId);
    }
}

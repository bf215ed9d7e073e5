/*
 * Implements the detail calls with Retrofit services. The fetch uses the V3 service. Both modify
 * methods call the same V1 endpoint with the current user's ID and a fixed "1", and differ only in
 * the notice argument and the trailing action string, "delay" or "notice". Each returns the
 * Observable unsubscribed, so the caller chooses the threads.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

public class VaccineDetailIntractorImpl implements VaccineDetailIntractor {
    @Override
    public Observable<VaccineDetailEntityV2> getVaccineDetailEntitiesV2(String healthId, String babyId, String userBabyId) {
        return RetrofitFactory.requestServiceV3()
                .detailVaccine(healthId, babyId, userBabyId);
    }

    @Override
    public Observable<String> modifyVaccineTime(String date) {
        return RetrofitFactory.requestServiceV1()
                .dealVaccinePhysical(UserController.instance().getUserId(), "",
                        "1", date, "", "delay");
    }

    @Override
    public Observable<String> modifyNoticeTime(String date, String notice) {
        return RetrofitFactory.requestServiceV1()
                .dealVaccinePhysical(UserController.instance().getUserId(), "",
                        "1", date, notice, "notice");
    }
}

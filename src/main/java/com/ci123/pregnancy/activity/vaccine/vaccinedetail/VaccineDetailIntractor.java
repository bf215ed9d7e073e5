/*
 * Declares the network calls behind the detail page: a detail fetch, a vaccine-date change and a
 * notice-time change.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

import io.reactivex.Observable;

public interface VaccineDetailIntractor {
    Observable<VaccineDetailEntityV2> getVaccineDetailEntitiesV2(String healthId, String babyId, String userBabyId);
    Observable<String> modifyVaccineTime(String date);
    Observable<String> modifyNoticeTime(String date, String notice);
}

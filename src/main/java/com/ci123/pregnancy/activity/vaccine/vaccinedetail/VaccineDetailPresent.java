/*
 * Actions the detail page asks of its presenter: initial load, binding a record, changing dates,
 * and completing or cancelling a vaccine.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

public interface VaccineDetailPresent {
    void onCreate();
    void bindData(VaccineDataV2 mVaccineDetailEntity);
    void modifyVaccineTime(String date);
    void modifyNoticeTime(String date, String notice);
    void completeVaccine(String healthId, String babyId, String recordDate);
    void unCompleteVaccine(String healthId, String babyId);
}

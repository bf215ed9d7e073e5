package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import io.reactivex.Observable;

/**
 * Loads one prenatal check and sends changes of its date and reminder to the server.
 */
public interface PrenatalDetailIntractor {
    /**
     * The implementation here never fails on bad content; it emits a blank entity instead.
     */
    Observable<PrenatalDetailEntity> getPrenatalDetailEntities();

    /**
     * date is yyyy-MM-dd, as the detail screen formats it.
     */
    Observable<String> modifyPrenatalTime(String date);

    Observable<String> modifyNoticeTime(String date, String notice);
}

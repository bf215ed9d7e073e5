package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import io.reactivex.Observable;

/**
 * Loads one physical check and sends changes of its date and reminder to the server.
 */
public interface PhysicalDetailIntractor {
    Observable<PhysicalEntity> getPhysicalEntityEntities();

    Observable<PhysicalEntityV2> getPhysicalEntityEntitiesV2();

    /**
     * Turns a raw V1 response body into a PhysicalEntity.
     */
    PhysicalEntity parseData(String json);

    /**
     * date is the new check date, yyyy-MM-dd.
     */
    Observable<String> modifyPhysicalEntityTime(String date);

    /**
     * Sends the reminder for the check on the given date.
     */
    Observable<String> modifyNoticeTime(String date, String notice);
}

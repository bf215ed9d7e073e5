/*
 * Contract for loading check-in data: a stream of parsed entities plus the JSON parser behind it.
 */
package com.ci123.pregnancy.activity.checkin;

import io.reactivex.Observable;

public interface CheckInInteractor {

    Observable<CheckInEntity> getCheckInData();

    CheckInEntity parse(String json);

}

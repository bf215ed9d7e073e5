/*
 * Loads the health record and the sign-in result as Observables, and returns a list of statistics.
 */
package com.ci123.pregnancy.activity.health.healthrecord;

import io.reactivex.Observable;

import java.util.List;

public interface HealthDetailInteractor {
    Observable<Response> getData();
    Observable<Response> getSignResult();
    List<Statistics> getStatistics();
}

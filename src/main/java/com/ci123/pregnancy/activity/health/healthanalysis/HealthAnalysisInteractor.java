/*
 * Supplies health analysis items, either at once as a list or asynchronously as an Observable.
 */
package com.ci123.pregnancy.activity.health.healthanalysis;

import com.ci123.pregnancy.activity.health.healthrecord.Request;

import io.reactivex.Observable;

import java.util.List;

public interface HealthAnalysisInteractor {
    List<HealthAnalysisItemData> getData();
    Observable<List<HealthAnalysisItemData>> getData(Request response);
}

/*
 * Source of the record screen's data: a network Observable, plus parsing of raw JSON.
 */
package com.ci123.pregnancy.fragment.record;

import com.ci123.pregnancy.fragment.record.entity.HomeEntity;

import io.reactivex.Observable;

public interface RecordIntractor {
    Observable<HomeEntity> getHomeData();
    HomeEntity parseData(String jsonStr);
}

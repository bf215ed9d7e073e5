/*
 * Data-access contract: fetch a page from the offset given to setStart, parse responses, delete by
 * day.
 */
package com.ci123.pregnancy.activity.babyheight;

import io.reactivex.Observable;

import java.util.List;

public interface AllBabyHeightIntractor {
    Observable<List<BabyHeightEntity>> getBabyHeightEntities();
    List<BabyHeightEntity> parseData(String data);
    Observable<String> delete(String day);
    void setStart(int start);
}

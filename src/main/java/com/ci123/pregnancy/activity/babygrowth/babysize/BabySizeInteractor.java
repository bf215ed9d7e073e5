/*
 * Contract for baby-size data: fetch entries as an Observable, or parse them from a JSON string.
 */
package com.ci123.pregnancy.activity.babygrowth.babysize;

import io.reactivex.Observable;

import java.util.List;

public interface BabySizeInteractor {
    Observable<List<BabySizeEntity>> getEntities();

    List<BabySizeEntity> parseData(String str);
}

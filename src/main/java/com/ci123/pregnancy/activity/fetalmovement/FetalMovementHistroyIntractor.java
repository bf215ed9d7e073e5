/*
 * Declares the history screen's data calls: load the sessions, delete one on the server and
 * locally, and get a day count.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import io.reactivex.Observable;

import java.util.List;

public interface FetalMovementHistroyIntractor {

    Observable<List<SmallToolEntity>> getEntities();

    Observable<String> deleteAnItemFromServer(String is_update);

    boolean deleteAnItemOfLocal(String is_update);

    Observable<Integer> getSustaindays();
}

/*
 * Contract for the tab source: month tab labels, the checked tab index, and a tab list fetched and
 * parsed from a response body.
 */
package com.ci123.pregnancy.activity.dietaide;

import io.reactivex.Observable;

import java.util.List;

public interface DietAideInteractor {

    int[] getTab();

    void setChecked(int position);

    int getChecked();

    Observable<List<TabEntity>> getTabs();

    List<TabEntity> paseData(String body);
}

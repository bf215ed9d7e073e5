/*
 * Model contract for the prenatal report: it holds the selected week and fetches and parses the
 * report data.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import io.reactivex.Observable;

public interface PrenatalReportIntractor {
    public void setWeek(String week);
    public String getWeek();
    public Observable<BUltrasoundEntity> getData();

    BUltrasoundEntity parseData(String s);

}

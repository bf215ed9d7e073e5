/*
 * Presenter contract; onCreate loads and shows the report for the given week.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

public interface PrenatalReportPresent {
    void onCreate(String week);
}

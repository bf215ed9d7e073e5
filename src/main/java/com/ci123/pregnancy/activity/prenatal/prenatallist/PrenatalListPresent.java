/*
 * Presenter contract: each onCreate call loads the prenatal check list again.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

public interface PrenatalListPresent {
    void onCreate();
}

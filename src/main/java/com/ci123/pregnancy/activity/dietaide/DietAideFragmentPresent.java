/*
 * Presenter hooks a diet page calls for creation, teardown and meal tab selection.
 */
package com.ci123.pregnancy.activity.dietaide;

public interface DietAideFragmentPresent {

    void onCreate();

    void onDestroy();

    void onTabSelect(int position);
}

/*
 * Presenter contract with a single entry point, onCreate, which starts loading the diet-aide tabs.
 */
package com.ci123.pregnancy.activity.dietaide;

public interface DietAidePresent {

    void onCreate();

}

/*
 * Main-screen presenter contract: startup work and building the date view.
 */
package com.ci123.pregnancy.activity.fetalmovement;

public interface FetalMovementPresent {

    void onCreate();

    void createDateView();
}

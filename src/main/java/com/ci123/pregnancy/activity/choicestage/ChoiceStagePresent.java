/*
 * Presenter contract: onCreate sets the initial screen state, and the click methods navigate away.
 */
package com.ci123.pregnancy.activity.choicestage;

public interface ChoiceStagePresent {

  void onCreate();

  void setFirst_use(String first_use);

  void onPrePregnancyClick();

  void onPregnancyClick();

  void onBbayClick();

  void onLoginClick();
}

/*
 * Contract the presenter calls: getHost supplies the activity used to launch intents, and the
 * other methods update row selection, toolbar and login prompt.
 */
package com.ci123.pregnancy.activity.choicestage;

import android.support.v4.app.FragmentActivity;

public interface ChoiceStageView {

  FragmentActivity getHost();

  void onPrePregnancySelected(String date);

  void onPregnancySelected(String date);

  void onBabySelected(String date);

  void switchToolbar(boolean visibility);

  void switchLogin(boolean visibility);

  void setLoginText(int res);
}

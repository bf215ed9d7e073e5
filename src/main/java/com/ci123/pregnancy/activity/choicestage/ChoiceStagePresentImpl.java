/*
 * A presenter that reads the stored baby date and status from UserController to set up a
 * ChoiceStageView, and turns row clicks into activity launches from the view's host. type and
 * first_use come from the constructor or setFirst_use and are passed as extras to each stage
 * screen.
 */
package com.ci123.pregnancy.activity.choicestage;

import android.content.Intent;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.ChildBirthOptionActivity;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.addbaby.AddBaby;
import com.ci123.pregnancy.activity.setduedate.SetDuedate;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

public class ChoiceStagePresentImpl implements ChoiceStagePresent {

  private ChoiceStageView choiceStageView;
  private String type;
  private String first_use;

  @Override
  public void setFirst_use(String first_use) {
    this.first_use = first_use;
  }

  public ChoiceStagePresentImpl(ChoiceStageView choiceStageView, String type, String first_use) {
    this.choiceStageView = choiceStageView;
    this.type = type;
    this.first_use = first_use;
  }

  @Override
  public void onCreate() {

    String date = UserController.instance().getBabyDate().get();
    int status = (int) UserController.instance().getBabyStatus().get();

    // With a stage already stored, the toolbar is shown (false means visible). Only in "modif"
    // mode is the row for status 0, 1 or 2 preselected with the stored date, and any other status
    // preselects nothing.
    if (status != BabyInfoObserve.BabyStatus.NONE.status) {
      choiceStageView.switchToolbar(false);

      if (ChoiceStage.Type.MODIF.type.equals(type)) {

        switch (status) {
          case 0:
            choiceStageView.onPrePregnancySelected(date);
            break;
          case 1:
            choiceStageView.onPregnancySelected(date);
            break;
          case 2:
            choiceStageView.onBabySelected(date);
            break;
        }
      }

    } else {
      // With no stage stored, the toolbar is hidden.
      choiceStageView.switchToolbar(true);
    }


    // The login prompt is set only when no user is logged in.
    if (!UserController.instance().isLogin()) {
      choiceStageView.setLoginText(R.string.label_login_tip);

    }
  }

  @Override
  public void onPrePregnancyClick() {
    // Each stage screen receives the same type and first_use, so it knows whether this is an add
    // or a modify, and whether it is first use.
    Intent intent = new Intent(choiceStageView.getHost(), SetDuedate.class);
    intent.putExtra("type", type);
    intent.putExtra("first_use",first_use);
    choiceStageView.getHost().startActivity(intent);
  }

  @Override
  public void onPregnancyClick() {
    Intent intent = new Intent(choiceStageView.getHost(), ChildBirthOptionActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("first_use",first_use);
    choiceStageView.getHost().startActivity(intent);
  }

  @Override
  public void onBbayClick() {
    Intent intent = new Intent(choiceStageView.getHost(), AddBaby.class);
    intent.putExtra("type", type);
    intent.putExtra("first_use",first_use);
    choiceStageView.getHost().startActivity(intent);
  }

  @Override
  public void onLoginClick() {
    // The login screen is started without extras.
    choiceStageView.getHost().startActivity(new Intent(choiceStageView.getHost(), UserActivityLogin.class));
  }
}

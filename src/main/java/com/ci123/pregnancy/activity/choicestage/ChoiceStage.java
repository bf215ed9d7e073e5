/*
 * An activity where the user picks a stage: pre-pregnancy, pregnancy or baby. It serves as the
 * view for a presenter. onCreate registers with EventBus, binds views, builds
 * ChoiceStagePresentImpl from the "type" and "first_use" intent extras and calls its onCreate,
 * which calls back into the selection, toolbar and login-text methods here. Row and login clicks
 * are forwarded to the presenter, which launches the next screen. The activity finishes on a
 * FINISH_CHOICESTAGE event, or when a login callback finds a baby stage already set. onDestroy
 * unregisters from EventBus.
 */
package com.ci123.pregnancy.activity.choicestage;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import de.greenrobot.event.EventBus;

@Deprecated
public class ChoiceStage extends BaseActivity implements ChoiceStageView {

  @BindView(R.id.xAppToolBar) AppToolBar xAppToolBar;
  @BindView(R.id.login_tv) AppTextView loginTv;
  @BindView(R.id.pre_pregnancy_tv) AppTextView prePregnancyTv;
  @BindView(R.id.pre_pregnancy_layout) RelativeLayout prePregnancyLayout;
  @BindView(R.id.pregnancy_tv) AppTextView pregnancyTv;
  @BindView(R.id.pregnancy_layout) RelativeLayout pregnancyLayout;
  @BindView(R.id.baby_tv) AppTextView babyTv;
  @BindView(R.id.baby_layout) RelativeLayout babyLayout;

  private ChoiceStagePresent choiceStagePresent;

  /**
   * greenrobot EventBus delivers events on the main thread to methods named onEventMainThread once
   * the activity is registered in onCreate.
   */
  public void onEventMainThread(EventDispatch event) {
    if (event.getType() == EventDispatch.Type.FINISH_CHOICESTAGE){
      finish();
    }
  }

  /**
   * Highlights only the pre-pregnancy row and resets the other two rows' arrows and texts. The
   * arrow shows as selected only when a date is present, but the date is formatted into the text
   * either way.
   */
  @Override
  public void onPrePregnancySelected(String date) {
    if (TextUtils.isEmpty(date)) {
      prePregnancyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);
    } else {
      prePregnancyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_selected, 0);
    }
    prePregnancyLayout.setSelected(true);
    pregnancyLayout.setSelected(false);
    babyLayout.setSelected(false);

    pregnancyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);
    babyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);

    prePregnancyTv.setText(String.format(getString(R.string.menses_date_view), date));
    pregnancyTv.setText(null);
    babyTv.setText(null);
  }

  /**
   * Mirrors onPrePregnancySelected for the pregnancy row, using the pregnancy date format.
   */
  @Override
  public void onPregnancySelected(String date) {
    if (TextUtils.isEmpty(date)) {
      pregnancyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);
    } else {
      pregnancyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_selected, 0);
    }
    prePregnancyLayout.setSelected(false);
    pregnancyLayout.setSelected(true);
    babyLayout.setSelected(false);

    prePregnancyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);
    babyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);

    prePregnancyTv.setText(null);
    pregnancyTv.setText(String.format(getString(R.string.pregnancy_date_view), date));
    babyTv.setText(null);
  }

  /**
   * Mirrors onPrePregnancySelected for the baby row, using the birthday format.
   */
  @Override
  public void onBabySelected(String date) {
    if (TextUtils.isEmpty(date)) {
      babyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);
    } else {
      babyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_selected, 0);
    }
    prePregnancyLayout.setSelected(false);
    pregnancyLayout.setSelected(false);
    babyLayout.setSelected(true);

    prePregnancyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);
    pregnancyTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_stage_arrow_normal, 0);

    prePregnancyTv.setText(null);
    pregnancyTv.setText(null);
    babyTv.setText(String.format(getString(R.string.baby_birthday_view), date));
  }

  /**
   * Each click handler only forwards to the presenter, which must already be built in onCreate.
   */
  @OnClick(R.id.pre_pregnancy_layout)
  @Optional
  public void onPrePregnancyClick() {
    choiceStagePresent.onPrePregnancyClick();
  }

  @OnClick(R.id.pregnancy_layout)
  @Optional
  public void onPregnancyClick() {
    choiceStagePresent.onPregnancyClick();
  }

  @OnClick(R.id.baby_layout)
  @Optional
  public void onBbayClick() {
    choiceStagePresent.onBbayClick();
  }

  @OnClick(R.id.login_tv)
  @Optional
  public void onLoginClick() {
    choiceStagePresent.onLoginClick();
  }

  @Override
  public void switchToolbar(boolean visibility) {
    // The flag is inverted: true hides the toolbar and false shows it.
    xAppToolBar.setVisibility(visibility ? View.GONE : View.VISIBLE);
  }

  @Override
  public void switchLogin(boolean visibility) {
  }

  @Override
  public void setLoginText(int res) {
    // The login view is made visible before its text is set, and the string resource is rendered
    // as HTML.
    loginTv.setVisibility(View.VISIBLE);
    loginTv.setText(Html.fromHtml(getString(res)));
  }

  @Override
  protected int layoutId() {
    return R.layout.layout_choicestage;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    // Views must be bound before the presenter's onCreate runs, because it calls methods that use
    // the bound fields.
    ButterKnife.bind(this);
    initToolBar(xAppToolBar);
    getSupportActionBar().setTitle("");
    xAppToolBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Either extra may be absent, in which case the presenter receives null for it.
    choiceStagePresent = new ChoiceStagePresentImpl(this, getIntent().getStringExtra("type"),getIntent().getStringExtra("first_use"));
    choiceStagePresent.onCreate();
    // Watches the LOGIN property through a BaseOnPropertyChange tied to this activity.
    UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.LOGIN);
  }

  @Override
  protected void onDestroy() {
    // Unregisters before super.onDestroy, matching the register call in onCreate.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public FragmentActivity getHost() {
    return this;
  }

  @Override
  public void onPropertyChangedCallBack(BaseActivity activity, MonitorEnum ename, ObservableField value) {
    // After a login, if no stage is set yet the screen stays open and only the login prompt is
    // hidden. Otherwise the screen closes, and on first use ("1") the home screen is started
    // first.
    if (UserController.instance().isLogin()) {
      // The observed value is cast to int so it can be compared with the BabyStatus codes.
      int status = (int) UserController.instance().getBabyStatus().get();
      if (status == BabyInfoObserve.BabyStatus.NONE.status) {
        loginTv.setVisibility(View.GONE);
      } else {
        if ("1".equals(getIntent().getStringExtra("first_use"))) {
          startActivity(RollbackUtil.getHomeIntent(this));
        }
        finish();
      }
    }
  }

  /**
   * These strings are the values of the "type" extra. The presenter preselects a row only for
   * MODIF.
   */
  public enum Type {
    ADD("add"),
    MODIF("modif");
    public final String type;

    Type(String type) {
      this.type = type;
    }
  }
}

/*
 * Binds ChoiceStage's view fields from a root view and wires debounced click listeners on the
 * login text and the three stage rows to the activity's handlers. The one-argument constructor
 * uses the window's decor view as the root. unbind clears every field and listener, and may be
 * called only once.
 */
package com.ci123.pregnancy.activity.choicestage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class ChoiceStage_ViewBinding implements Unbinder {
  private ChoiceStage target;

  private View loginTvView;
  private View prePregnancyLayoutView;
  private View pregnancyLayoutView;
  private View babyLayoutView;

  @UiThread
  public ChoiceStage_ViewBinding(ChoiceStage target) {
    // The decor view holds the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceStage_ViewBinding(final ChoiceStage target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type. The quoted field
    // name appears in that error.
    target.prePregnancyTv = Utils.findRequiredViewAsType(source, R.id.pre_pregnancy_tv, "field 'prePregnancyTv'",
            AppTextView.class);
    target.pregnancyTv = Utils.findRequiredViewAsType(source, R.id.pregnancy_tv, "field 'pregnancyTv'",
            AppTextView.class);
    target.babyTv = Utils.findRequiredViewAsType(source, R.id.baby_tv, "field 'babyTv'", AppTextView.class);
    target.xAppToolBar = Utils.findRequiredViewAsType(source, R.id.xAppToolBar, "field 'xAppToolBar'",
            AppToolBar.class);

    // Clickable views are first fetched as plain Views and kept in fields, so unbind can remove
    // their listeners after the target's fields are cleared.
    View view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", AppTextView.class);
    loginTvView = view;
    // The debouncing listener ignores rapid repeat clicks, and each one calls the matching
    // ChoiceStage handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.pre_pregnancy_layout, "field 'prePregnancyLayout'");
    target.prePregnancyLayout = Utils.castView(view, R.id.pre_pregnancy_layout, "field 'prePregnancyLayout'",
            RelativeLayout.class);
    prePregnancyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrePregnancyClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.pregnancy_layout, "field 'pregnancyLayout'");
    target.pregnancyLayout = Utils.castView(view, R.id.pregnancy_layout, "field 'pregnancyLayout'",
            RelativeLayout.class);
    pregnancyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPregnancyClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.baby_layout, "field 'babyLayout'");
    target.babyLayout = Utils.castView(view, R.id.baby_layout, "field 'babyLayout'", RelativeLayout.class);
    babyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBbayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceStage target = this.target;
    // A second unbind throws here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prePregnancyTv = null;
    target.pregnancyTv = null;
    target.babyTv = null;
    target.xAppToolBar = null;
    target.loginTv = null;
    target.prePregnancyLayout = null;
    target.pregnancyLayout = null;
    target.babyLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity as target.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    prePregnancyLayoutView.setOnClickListener(null);
    prePregnancyLayoutView = null;
    pregnancyLayoutView.setOnClickListener(null);
    pregnancyLayoutView = null;
    babyLayoutView.setOnClickListener(null);
    babyLayoutView = null;
  }
}

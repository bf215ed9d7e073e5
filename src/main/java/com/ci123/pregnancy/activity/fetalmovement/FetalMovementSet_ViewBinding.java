/*
 * Connects FetalMovementSet's fields and handlers to the views of its layout. The constructor
 * looks up each id under a root view, casts it, stores it into the activity's field, and attaches
 * listeners that forward to the matching activity method. The views that carry listeners are kept
 * so unbind can detach them. unbind clears every field and listener and may run only once.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.kyleduo.switchbutton.SwitchButton;

public class FetalMovementSet_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private FetalMovementSet target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them.
   */
  private View volumeSwitchView;
  private View nineSwitchView;
  private View fifteenSwitchView;
  private View twentyoneSwitchView;
  private View modifyView;

  @UiThread
  public FetalMovementSet_ViewBinding(FetalMovementSet target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FetalMovementSet_ViewBinding(final FetalMovementSet target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the field, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.sb_volume, "field 'sbVolume'");
    target.sbVolume = Utils.castView(view, R.id.sb_volume, "field 'sbVolume'", SwitchButton.class);
    // The switch is kept and its change listener forwards both the button and the new checked
    // state to onVolumeCheckedChanged; the other three switches follow the same pattern.
    volumeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onVolumeCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_9, "field 'sb9'");
    target.sb9 = Utils.castView(view, R.id.sb_9, "field 'sb9'", SwitchButton.class);
    nineSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNineCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_15, "field 'sb15'");
    target.sb15 = Utils.castView(view, R.id.sb_15, "field 'sb15'", SwitchButton.class);
    fifteenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onFifteenCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_21, "field 'sb21'");
    target.sb21 = Utils.castView(view, R.id.sb_21, "field 'sb21'", SwitchButton.class);
    twentyoneSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTwentyoneCheckedChanged(p0, p1);
      }
    });
    // Image and row views only need a typed lookup and get no listeners here.
    target.img_first = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'img_first'", ImageView.class);
    target.img_second = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'img_second'", ImageView.class);
    target.img_third = Utils.findRequiredViewAsType(source, R.id.img_third, "field 'img_third'", ImageView.class);
    // Row click handling is set up by the activity in its own onCreate, not by this binding.
    target.rl_first = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rl_first'", RelativeLayout.class);
    target.rl_second = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rl_second'", RelativeLayout.class);
    target.rl_third = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'rl_third'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_modify, "field 'txt_modify'");
    target.txt_modify = Utils.castView(view, R.id.txt_modify, "field 'txt_modify'", TextView.class);
    modifyView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so one tap on
    // modify toggles edit mode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModify();
      }
    });
    target.txt_first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txt_first'", TextView.class);
    target.txt_second = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txt_second'", TextView.class);
    target.txt_third = Utils.findRequiredViewAsType(source, R.id.txt_third, "field 'txt_third'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FetalMovementSet target = this.target;
    // A second unbind throws here instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners are removed from the retained views so the activity
    // is no longer reachable through them.
    target.sbVolume = null;
    target.sb9 = null;
    target.sb15 = null;
    target.sb21 = null;
    target.img_first = null;
    target.img_second = null;
    target.img_third = null;
    target.rl_first = null;
    target.rl_second = null;
    target.rl_third = null;
    target.txt_modify = null;
    target.txt_first = null;
    target.txt_second = null;
    target.txt_third = null;

    ((CompoundButton) volumeSwitchView).setOnCheckedChangeListener(null);
    volumeSwitchView = null;
    ((CompoundButton) nineSwitchView).setOnCheckedChangeListener(null);
    nineSwitchView = null;
    ((CompoundButton) fifteenSwitchView).setOnCheckedChangeListener(null);
    fifteenSwitchView = null;
    ((CompoundButton) twentyoneSwitchView).setOnCheckedChangeListener(null);
    twentyoneSwitchView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
  }
}

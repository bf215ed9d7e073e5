package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;

import com.ci123.pregnancy.R;

/**
 * Binds PushSet's @OnCheckedChanged listener for ButterKnife. The method is @Optional, so a switch
 * missing from the layout is skipped.
 */
public class PushSet_ViewBinding implements Unbinder {
  private static final int[] SWITCH_IDS = {R.id.sleep_push_sw, R.id.raise_push_sw, R.id.diaper_push_sw,
      R.id.physical_notify_sw, R.id.inspection_notify_sw, R.id.diy_notify_sw, R.id.vaccine_notify_sw,
      R.id.weight_notify_sw, R.id.remind_notify_sw, R.id.weight_height_notify_sw, R.id.potbellied_notify_sw,
      R.id.water_notify_sw};

  private PushSet target;

  private final View[] switchViews = new View[SWITCH_IDS.length];

  @UiThread
  public PushSet_ViewBinding(PushSet target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSet_ViewBinding(final PushSet target, View source) {
    this.target = target;

    View view;
    for (int i = 0; i < SWITCH_IDS.length; i++) {
      view = source.findViewById(SWITCH_IDS[i]);
      if (view != null) {
        switchViews[i] = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.onCheckedChanged(p0, p1);
          }
        });
      }
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (int i = 0; i < switchViews.length; i++) {
      if (switchViews[i] != null) {
        ((CompoundButton) switchViews[i]).setOnCheckedChangeListener(null);
        switchViews[i] = null;
      }
    }
  }
}

package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import android.support.v4.view.ViewPager;

/**
 * Binds BabyMultiMedia's views for ButterKnife. Every view listed here is required and must exist in the layout.
 */
public class BabyMultiMedia_ViewBinding implements Unbinder {
  private BabyMultiMedia target;

  @UiThread
  public BabyMultiMedia_ViewBinding(BabyMultiMedia target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyMultiMedia_ViewBinding(BabyMultiMedia target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyMultiMedia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}

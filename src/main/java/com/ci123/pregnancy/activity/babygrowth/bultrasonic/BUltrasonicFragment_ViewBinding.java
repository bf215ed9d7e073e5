/*
 * Binds BUltrasonicFragment's three view fields. The constructor looks each one up by id in the
 * inflated layout, and the ButterKnife helper throws if a view is missing or has the wrong type.
 * unbind nulls the fields and drops the target.
 */
package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.view.jameson.library.SpeedRecyclerView;

public class BUltrasonicFragment_ViewBinding implements Unbinder {
  private BUltrasonicFragment target;

  @UiThread
  public BUltrasonicFragment_ViewBinding(BUltrasonicFragment target, View source) {
    this.target = target;

    target.mblurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'mblurView'", ImageView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", Toolbar.class);
    target.mrecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mrecyclerView'", SpeedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BUltrasonicFragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mblurView = null;
    target.mtoolbar = null;
    target.mrecyclerView = null;
  }
}

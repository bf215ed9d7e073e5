/*
 * Binds the dialog's checkindays TextView from the given root, failing if it is missing or not a
 * TextView, and clears it on unbind.
 */
package com.ci123.pregnancy.activity.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class CheckSuccessDialog_ViewBinding implements Unbinder {
  private CheckSuccessDialog target;

  @UiThread
  public CheckSuccessDialog_ViewBinding(CheckSuccessDialog target, View source) {
    this.target = target;

    target.checkindays = Utils.findRequiredViewAsType(source, R.id.checkindays, "field 'checkindays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSuccessDialog target = this.target;
    // Unbinding twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkindays = null;
  }
}

/*
 * ButterKnife-style binding for SetHeightWeightDialog. The constructor looks up the five required
 * views in a source view and writes them into the dialog's fields. unbind clears those fields and
 * the stored target. No click listeners are set here.
 */
package com.ci123.pregnancy.fragment.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

/**
 * Binds the views of SetHeightWeightDialog; its clicks are set by the dialog itself.
 */
public class SetHeightWeightDialog_ViewBinding implements Unbinder {
  private SetHeightWeightDialog target;

  @UiThread
  public SetHeightWeightDialog_ViewBinding(SetHeightWeightDialog target) {
    // Uses the dialog window's decor view as the source, so the dialog's window must already
    // exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetHeightWeightDialog_ViewBinding(SetHeightWeightDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted text names the
    // field in that error.
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.goalWeightIncrease = Utils.findRequiredViewAsType(source, R.id.et_goal_weight, "field 'goalWeightIncrease'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetHeightWeightDialog target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.height = null;
    target.weight = null;
    target.cancel = null;
    target.confirm = null;
    target.goalWeightIncrease = null;
  }
}

/*
 * Connects WeightStandard's eight text-view fields to views in its layout. The constructor looks
 * up each view by id and assigns it to the activity. unbind clears the same fields and forgets the
 * activity, so only the first unbind call succeeds.
 */
package com.ci123.pregnancy.activity.weight.standard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class WeightStandard_ViewBinding implements Unbinder {
  private WeightStandard target;

  @UiThread
  public WeightStandard_ViewBinding(WeightStandard target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightStandard_ViewBinding(WeightStandard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView; the
    // quoted field name goes into that error message.
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_advice_weight = Utils.findRequiredViewAsType(source, R.id.tv_advice_weight, "field 'tv_advice_weight'", TextView.class);
    target.tv_present_weight = Utils.findRequiredViewAsType(source, R.id.tv_present_weight, "field 'tv_present_weight'", TextView.class);
    target.tv_week_add = Utils.findRequiredViewAsType(source, R.id.tv_week_add, "field 'tv_week_add'", TextView.class);
    target.tv_item1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tv_item1'", TextView.class);
    target.tv_item2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tv_item2'", TextView.class);
    target.tv_item3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tv_item3'", TextView.class);
    target.tv_item4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tv_item4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightStandard target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.tv_week = null;
    target.tv_advice_weight = null;
    target.tv_present_weight = null;
    target.tv_week_add = null;
    target.tv_item1 = null;
    target.tv_item2 = null;
    target.tv_item3 = null;
    target.tv_item4 = null;
  }
}

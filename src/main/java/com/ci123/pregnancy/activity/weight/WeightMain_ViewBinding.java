/*
 * Implements the ButterKnife binding for WeightMain: it fills the activity's eight annotated view
 * fields from a root view and clears them on unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup fails with the field description when an id is
 * missing or has another view type.
 */
package com.ci123.pregnancy.activity.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class WeightMain_ViewBinding implements Unbinder {
  private WeightMain target;

  @UiThread
  public WeightMain_ViewBinding(WeightMain target) {
    // The decor view holds the whole content layout, so every id is searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightMain_ViewBinding(WeightMain target, View source) {
    this.target = target;

    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_record_weight = Utils.findRequiredViewAsType(source, R.id.tv_record_weight, "field 'tv_record_weight'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_weight_status = Utils.findRequiredViewAsType(source, R.id.tv_weight_status, "field 'tv_weight_status'", TextView.class);
    target.tv_advice_weight = Utils.findRequiredViewAsType(source, R.id.tv_advice_weight, "field 'tv_advice_weight'", TextView.class);
    target.tv_suggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'tv_suggestion'", TextView.class);
    target.ll_recorded = Utils.findRequiredViewAsType(source, R.id.ll_recorded, "field 'll_recorded'", LinearLayout.class);
    target.rl_recorded = Utils.findRequiredViewAsType(source, R.id.rl_recorded, "field 'rl_recorded'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightMain target = this.target;
    // A second unbind throws because target was nulled by the first; clearing target first drops
    // this object's hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_week = null;
    target.tv_record_weight = null;
    target.tv_weight = null;
    target.tv_weight_status = null;
    target.tv_advice_weight = null;
    target.tv_suggestion = null;
    target.ll_recorded = null;
    target.rl_recorded = null;
  }
}

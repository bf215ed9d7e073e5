/*
 * Binds fifteen views of a FetalMovement screen into its fields and clears them again with
 * ButterKnife. The one-argument constructor searches the activity's window decor view and hands
 * off to the two-argument constructor, which looks up each id under the given root and assigns it
 * to the matching target field. unbind then nulls every one of those fields and may run only once
 * per binding.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class FetalMovement_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private FetalMovement target;

  @UiThread
  public FetalMovement_ViewBinding(FetalMovement target) {
    // The decor view is the root of the whole window, so the activity's content must already be
    // set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FetalMovement_ViewBinding(FetalMovement target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted field name is only used in that error message.
    target.datecontainer = Utils.findRequiredViewAsType(source, R.id.datecontainer, "field 'datecontainer'", LinearLayout.class);
    target.timelefttitle = Utils.findRequiredViewAsType(source, R.id.timelefttitle, "field 'timelefttitle'", TextView.class);
    target.indicatorcontainer = Utils.findRequiredViewAsType(source, R.id.indicatorcontainer, "field 'indicatorcontainer'", RelativeLayout.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this id.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.sustaindays = Utils.findRequiredViewAsType(source, R.id.sustaindays, "field 'sustaindays'", TextView.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", TextView.class);
    target.timeleft = Utils.findRequiredViewAsType(source, R.id.timeleft, "field 'timeleft'", TextView.class);
    target.validfetal = Utils.findRequiredViewAsType(source, R.id.validfetal, "field 'validfetal'", TextView.class);
    target.clickcount = Utils.findRequiredViewAsType(source, R.id.clickcount, "field 'clickcount'", TextView.class);
    // The view found for fetalCount must be a FetalCount instance for the cast to succeed.
    target.fetalCount = Utils.findRequiredViewAsType(source, R.id.fetalCount, "field 'fetalCount'", FetalCount.class);
    target.itemlayout = Utils.findRequiredViewAsType(source, R.id.itemlayout, "field 'itemlayout'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.analysislayout = Utils.findRequiredViewAsType(source, R.id.analysislayout, "field 'analysislayout'", LinearLayout.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FetalMovement target = this.target;
    // A second unbind call on the same binding lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a later unbind is rejected even
    // though the local copy is still used below.
    this.target = null;

    // Nulling the view fields drops the activity's references to the views once the screen is torn
    // down.
    target.datecontainer = null;
    target.timelefttitle = null;
    target.indicatorcontainer = null;
    target.progress = null;
    target.sustaindays = null;
    target.history = null;
    target.timeleft = null;
    target.validfetal = null;
    target.clickcount = null;
    target.fetalCount = null;
    target.itemlayout = null;
    target.arrow = null;
    target.analysislayout = null;
    target.analysis = null;
    target.end = null;
  }
}

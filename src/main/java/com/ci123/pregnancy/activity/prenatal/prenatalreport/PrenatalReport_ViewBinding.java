/*
 * Looks up PrenatalReport's six view fields in its layout and sends clicks on the optional date
 * row to datelayout(). unbind clears those fields and removes the click listener. The target stays
 * referenced until unbind runs.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.view.FixedGridView;

/**
 * Binds the views of PrenatalReport and routes their clicks to its methods.
 */
public class PrenatalReport_ViewBinding implements Unbinder {
  private PrenatalReport target;

  /**
   * Kept only so that unbind can remove the listener it attached.
   */
  private View datelayoutView;

  @UiThread
  public PrenatalReport_ViewBinding(PrenatalReport target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrenatalReport_ViewBinding(final PrenatalReport target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // normalb and extrab are bound as plain Views, so no type check is made on them.
    target.normalb = Utils.findRequiredView(source, R.id.normalb, "field 'normalb'");
    target.extrab = Utils.findRequiredView(source, R.id.extrab, "field 'extrab'");
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", FixedGridView.class);
    target.weekTv = Utils.findRequiredViewAsType(source, R.id.week, "field 'weekTv'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The date row uses a plain findViewById instead of a required lookup, so a layout without it
    // still binds, just with no click handling.
    view = source.findViewById(R.id.datelayout);
    if (view != null) {
      datelayoutView = view;
      // The debouncing listener drops a further click that arrives before the previous one has
      // been handled, so datelayout() is not started twice by a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.datelayout();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PrenatalReport target = this.target;
    // As in the constructor's pairing, unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.normalb = null;
    target.extrab = null;
    target.gridview = null;
    target.weekTv = null;
    target.nestedScrollView = null;

    // The field is null only when the layout had no date row, and then there is no listener to
    // remove.
    if (datelayoutView != null) {
      datelayoutView.setOnClickListener(null);
      datelayoutView = null;
    }
  }
}

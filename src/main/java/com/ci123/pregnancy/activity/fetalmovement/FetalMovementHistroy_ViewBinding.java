/*
 * Binds the history activity's day-count text, sticky-header list and login layout into its
 * fields, looking each one up by id. Binding fails at once if a view is missing or has the wrong
 * type. unbind clears the fields and the target, and calling it a second time throws.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FetalMovementHistroy_ViewBinding implements Unbinder {
  private FetalMovementHistroy target;

  @UiThread
  public FetalMovementHistroy_ViewBinding(FetalMovementHistroy target) {
    // Looks views up under the window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FetalMovementHistroy_ViewBinding(FetalMovementHistroy target, View source) {
    this.target = target;

    target.sustaindays = Utils.findRequiredViewAsType(source, R.id.sustaindays, "field 'sustaindays'", TextView.class);
    target.stickyListHeadersListView = Utils.findRequiredViewAsType(source, R.id.stickyListHeadersListView, "field 'stickyListHeadersListView'", StickyListHeadersListView.class);
    target.loginlayout = Utils.findRequiredView(source, R.id.loginlayout, "field 'loginlayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FetalMovementHistroy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sustaindays = null;
    target.stickyListHeadersListView = null;
    target.loginlayout = null;
  }
}

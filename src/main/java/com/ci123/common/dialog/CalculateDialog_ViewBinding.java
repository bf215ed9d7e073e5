/*
 * Connects a CalculateDialog to its views with Butter Knife. The date text is looked up and stored
 * into the dialog. The confirm and cancle buttons get click listeners that call the dialog's
 * confirm() and cancle(), but only when the layout has them. The buttons that got listeners are
 * kept in fields so unbind() can clear them again; unbind() also nulls the date field and may run
 * only once.
 */
package com.ci123.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

/**
 * Binds the due-date text and the optional confirm / cancel buttons of the calculation dialog.
 */
public class CalculateDialog_ViewBinding implements Unbinder {
  private CalculateDialog target;

  private View confirmView;

  private View cancleView;

  @UiThread
  public CalculateDialog_ViewBinding(CalculateDialog target) {
    // The dialog window's decor view is the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculateDialog_ViewBinding(final CalculateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when R.id.date is missing or is not a TextView, while the two
    // buttons below may be absent.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = source.findViewById(R.id.confirm);
    if (view != null) {
      confirmView = view;
      // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on a
      // posted runnable, so a quick double tap runs confirm() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }
    view = source.findViewById(R.id.cancle);
    if (view != null) {
      cancleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancle();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateDialog target = this.target;
    // A second unbind() fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;

    if (confirmView != null) {
      confirmView.setOnClickListener(null);
      confirmView = null;
    }
    if (cancleView != null) {
      cancleView.setOnClickListener(null);
      cancleView = null;
    }
  }
}

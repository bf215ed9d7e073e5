/*
 * ButterKnife-style binding for CompleteReportDialog. The constructor looks up the content layout
 * and wires the submit and close views to the dialog's submit() and close() methods. It keeps
 * those two views so that unbind can detach their listeners before it clears the dialog's field.
 */
package com.ci123.pregnancy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;

/**
 * Binds the views of CompleteReportDialog and routes their clicks to its methods.
 */
public class CompleteReportDialog_ViewBinding implements Unbinder {
  private CompleteReportDialog target;

  /**
   * Kept only so unbind can remove the listener later.
   */
  private View submitView;

  private View closeView;

  @UiThread
  public CompleteReportDialog_ViewBinding(CompleteReportDialog target) {
    // Uses the dialog window's decor view as the source, so the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteReportDialog_ViewBinding(final CompleteReportDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // The debouncing listener drops a click that arrives right after another handled click, so
    // rapid taps call submit() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteReportDialog target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // The null checks skip views whose listeners have already been removed.
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}

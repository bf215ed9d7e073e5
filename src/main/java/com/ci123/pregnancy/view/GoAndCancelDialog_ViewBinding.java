/*
 * The constructor fills the dialog's required text view and attaches debounced listeners to
 * whichever of the go and cancel views exist. unbind() clears that field and those listeners and
 * empties target, so the binding can be released only once.
 */
package com.ci123.pregnancy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

/**
 * Binds tv_content of GoAndCancelDialog and wires its go and cancel views to its methods.
 */
public class GoAndCancelDialog_ViewBinding implements Unbinder {
  private GoAndCancelDialog target;

  /**
   * Kept only so unbind can detach the go view's listener; it stays null when the layout has no
   * tv_go.
   */
  private View view2131297811;

  private View view2131297797;

  @UiThread
  public GoAndCancelDialog_ViewBinding(GoAndCancelDialog target) {
    // Looks views up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoAndCancelDialog_ViewBinding(final GoAndCancelDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming tv_content when the view is missing.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = source.findViewById(R.id.tv_go);
    if (view != null) {
      view2131297811 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.go();
        }
      });
    }
    view = source.findViewById(R.id.tv_cancel);
    if (view != null) {
      view2131297797 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    GoAndCancelDialog target = this.target;
    // Thrown on the second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    if (view2131297811 != null) {
      view2131297811.setOnClickListener(null);
      view2131297811 = null;
    }
    if (view2131297797 != null) {
      view2131297797.setOnClickListener(null);
      view2131297797 = null;
    }
  }
}

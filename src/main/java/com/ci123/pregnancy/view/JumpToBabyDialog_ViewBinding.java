/*
 * ButterKnife binding for JumpToBabyDialog. It finds the confirm and cancle views under a root
 * view and attaches debounced click listeners that call the dialog's methods of the same names.
 * Each view is optional, so a layout lacking one leaves that button unbound without error. The
 * found views are kept in fields so unbind can detach their listeners. unbind may run once; a
 * second call throws.
 */
package com.ci123.pregnancy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ci123.pregnancy.R;

public class JumpToBabyDialog_ViewBinding implements Unbinder {
  private JumpToBabyDialog target;

  private View view2131296660;

  private View view2131296560;

  @UiThread
  public JumpToBabyDialog_ViewBinding(JumpToBabyDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set
    // when this form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JumpToBabyDialog_ViewBinding(final JumpToBabyDialog target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.confirm);
    if (view != null) {
      view2131296660 = view;
      // DebouncingOnClickListener ignores a repeat tap that arrives before it re-enables itself on
      // the main thread, so a quick double tap runs confirm once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }
    view = source.findViewById(R.id.cancle);
    if (view != null) {
      view2131296560 = view;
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
    // Clearing target first makes a second unbind fail fast and drops this object's reference to
    // the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131296660 != null) {
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
    }
    if (view2131296560 != null) {
      view2131296560.setOnClickListener(null);
      view2131296560 = null;
    }
  }
}

/*
 * Wires a DialogOfHome's views to its fields and click handlers with ButterKnife, and undoes that
 * wiring. The constructor looks up the required image view and attaches debounced click listeners
 * to three optional views. It keeps each view it finds so that unbind can later detach that view's
 * listener.
 */
package com.ci123.pregnancy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class DialogOfHome_ViewBinding implements Unbinder {
  private DialogOfHome target;

  private View view2131297214;

  @UiThread
  public DialogOfHome_ViewBinding(DialogOfHome target) {
    // Binds against the window's decor view, so the dialog's window must already exist and hold
    // the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogOfHome_ViewBinding(final DialogOfHome target, View source) {
    this.target = target;

    View view;
    // Required view: throws if the id is missing or the view is not an ImageView.
    target.iv_from_internet = Utils.findRequiredViewAsType(source, R.id.iv_from_internet, "field 'iv_from_internet'", ImageView.class);
    // Optional view: when absent, no listener is set and the field stays null, which unbind checks
    // for.
    view = source.findViewById(R.id.click);
    if (view != null) {
      view2131297214 = view;
      // The debouncing listener ignores further clicks that arrive in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click();
        }
      });
    }
    view = source.findViewById(R.id.close);
    if (view != null) {
      view2131297201 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
    view = source.findViewById(R.id.outer);
    if (view != null) {
      view2131297879 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeOuter();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOfHome target = this.target;
    // Clearing target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_from_internet = null;

    if (view2131297214 != null) {
      // Removing the listener drops the anonymous listener's hold on the dialog.
      view2131297214.setOnClickListener(null);
      view2131297214 = null;
    }
    if (view2131297201 != null) {
      view2131297201.setOnClickListener(null);
      view2131297201 = null;
    }
    if (view2131297879 != null) {
      view2131297879.setOnClickListener(null);
      view2131297879 = null;
    }
  }

  private View view2131297201;

  private View view2131297879;
}

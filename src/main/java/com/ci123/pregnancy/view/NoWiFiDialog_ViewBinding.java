/*
 * ButterKnife binding for NoWiFiDialog. It looks up the tv_cancle and tv_go_on views under a root
 * view and attaches debounced click listeners that call cancle and go on the dialog. A missing
 * view is skipped rather than treated as an error. The views are remembered so unbind can remove
 * their listeners. unbind works once and throws when called again.
 */
package com.ci123.pregnancy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ci123.pregnancy.R;

public class NoWiFiDialog_ViewBinding implements Unbinder {
  private NoWiFiDialog target;

  private View view2131298375;

  private View view2131298433;

  @UiThread
  public NoWiFiDialog_ViewBinding(NoWiFiDialog target) {
    // The default root is the window's decor view, which is only populated after setContentView in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoWiFiDialog_ViewBinding(final NoWiFiDialog target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_cancle);
    if (view != null) {
      view2131298375 = view;
      // The debouncing listener drops a second tap that lands before it re-enables on the main
      // thread, so the ButtonListener is not called twice from one double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancle();
        }
      });
    }
    view = source.findViewById(R.id.tv_go_on);
    if (view != null) {
      view2131298433 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.go();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first turns any later unbind into an IllegalStateException and releases the
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view2131298375 != null) {
      view2131298375.setOnClickListener(null);
      view2131298375 = null;
    }
    if (view2131298433 != null) {
      view2131298433.setOnClickListener(null);
      view2131298433 = null;
    }
  }
}

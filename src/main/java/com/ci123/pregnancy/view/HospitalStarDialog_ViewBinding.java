/*
 * Connects a HospitalStarDialog's views and click handlers and later removes those connections.
 * The constructor looks up starsLayout as a required view and attaches debounced click handlers to
 * the cancle and confirm views when they exist. unbind clears the field and those handlers, and it
 * may be called only once.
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

public class HospitalStarDialog_ViewBinding implements Unbinder {
  private HospitalStarDialog target;

  private View view2131296560;

  private View view2131296660;

  @UiThread
  public HospitalStarDialog_ViewBinding(HospitalStarDialog target) {
    // Without an explicit source, views are looked up in the dialog window's decor view, so the
    // dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalStarDialog_ViewBinding(final HospitalStarDialog target, View source) {
    this.target = target;

    View view;
    // A missing starsLayout makes findRequiredViewAsType throw, whereas the two button views below
    // are optional.
    target.starsLayout = Utils.findRequiredViewAsType(source, R.id.starsLayout, "field 'starsLayout'", LinearLayout.class);
    view = source.findViewById(R.id.cancle);
    // Only views that were found are kept, so unbind detaches only the listeners that were
    // attached here.
    if (view != null) {
      view2131296560 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancle();
        }
      });
    }
    view = source.findViewById(R.id.confirm);
    if (view != null) {
      view2131296660 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalStarDialog target = this.target;
    // A second unbind throws instead of passing silently, and clearing target first marks this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starsLayout = null;

    if (view2131296560 != null) {
      view2131296560.setOnClickListener(null);
      view2131296560 = null;
    }
    if (view2131296660 != null) {
      view2131296660.setOnClickListener(null);
      view2131296660 = null;
    }
  }
}

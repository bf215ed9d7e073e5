/*
 * Connects ClipImageDialog to its layout. The clip layout is looked up as a required view, while
 * the cancel and confirm buttons are optional and wired only if present. Each button gets a
 * debouncing listener that forwards to the dialog's cancle or confirm, and unbind clears the field
 * and detaches both listeners.
 */
package com.ci123.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.common.zhy.view.ClipImageLayout;
import com.ci123.pregnancy.R;

public class ClipImageDialog_ViewBinding implements Unbinder {
  private ClipImageDialog target;

  private View view2131296560;

  private View view2131296660;

  @UiThread
  public ClipImageDialog_ViewBinding(ClipImageDialog target) {
    // Uses the dialog window's decor view as the root searched for ids, so it has to run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipImageDialog_ViewBinding(final ClipImageDialog target, View source) {
    this.target = target;

    target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
    View view;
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
    view = source.findViewById(R.id.confirm);
    if (view != null) {
      view2131296660 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipImageDialog target = this.target;
    // A second unbind fails fast, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClipImageLayout = null;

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

/*
 * Binds ShareFragment's views from an inflated layout: the two RecyclerViews are required and
 * assigned to the fragment's fields, while the cancel view is optional and, when present, gets a
 * debouncing click listener that calls cancle(). unbind clears those fields and the listener and
 * can succeed only once.
 */
package com.ci123.common.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  /**
   * Keeps the cancel view so unbind can detach its listener; stays null when the layout has no
   * such view.
   */
  private View view2131296560;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.shareRv = Utils.findRequiredViewAsType(source, R.id.shareRv, "field 'shareRv'", RecyclerView.class);
    target.subjoinRv = Utils.findRequiredViewAsType(source, R.id.subjoinRv, "field 'subjoinRv'", RecyclerView.class);
    // findViewById is used instead of a required lookup because cancle is marked @Optional.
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
    ShareFragment target = this.target;
    // target is nulled after the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareRv = null;
    target.subjoinRv = null;

    if (view2131296560 != null) {
      view2131296560.setOnClickListener(null);
      view2131296560 = null;
    }
  }
}

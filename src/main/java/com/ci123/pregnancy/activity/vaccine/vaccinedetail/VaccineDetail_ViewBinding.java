/*
 * Connects the clocklayout and complete views of a VaccineDetail screen to the methods of the same
 * names through debouncing click listeners, and removes those listeners on unbind. Build it once
 * after the layout is set, and call unbind only once.
 */
package com.ci123.pregnancy.activity.vaccine.vaccinedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VaccineDetail_ViewBinding implements Unbinder {
  private VaccineDetail target;

  private View clocklayoutView;

  private View completeView;
  public static ChangeQuickRedirect changeQuickRedirect;

  @UiThread
  public VaccineDetail_ViewBinding(VaccineDetail target) {
    // Uses the decor view, so both ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VaccineDetail_ViewBinding(final VaccineDetail target, View source) {
    this.target = target;

    View view;
    // A missing clocklayout id throws from findRequiredView, so complete would not be bound
    // either.
    view = Utils.findRequiredView(source, R.id.clocklayout, "method 'clocklayout'");
    clocklayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A supported PatchProxy result skips the call to the target, as in every guarded method
        // here.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3627, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.clocklayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "method 'complete'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3628, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3626, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // target doubles as the bound flag, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases their captured reference to the activity before the view
    // fields are dropped.
    clocklayoutView.setOnClickListener(null);
    clocklayoutView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}

/*
 * Attaches click handling to three views of a PhysicalDetail screen: datelayout, clocklayout and
 * complete. Unlike the fragment binding, no view is stored in the screen's fields; each view is
 * kept here only so unbind can remove its listener. The one-argument constructor searches the
 * window's decor view, so it must run after the layout has been set or the required lookups throw.
 */
package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PhysicalDetail_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private PhysicalDetail target;

  private View datelayoutView;

  private View clocklayoutView;

  private View completeView;

  @UiThread
  public PhysicalDetail_ViewBinding(PhysicalDetail target) {
    // Binding against the decor view makes any id in the whole window reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalDetail_ViewBinding(final PhysicalDetail target, View source) {
    this.target = target;
    
    View view;
    // The description is used only in the exception message thrown when the id is missing; it says
    // method because the view serves just its click handler.
    view = Utils.findRequiredView(source, R.id.datelayout, "method 'datelayout'");
    datelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // A supported patch replacement suppresses the call to datelayout below.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3408, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;

        }
        target.datelayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.clocklayout, "method 'clocklayout'");
    clocklayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3409, new Class[]{View.class}, Void.TYPE).isSupported) {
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
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3410, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;

        }
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3407, new Class[0], Void.TYPE).isSupported) {
      return;

    }
    // Fetching and nulling target first makes a second unbind throw instead of repeating the
    // cleanup.
    PhysicalDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener holds the screen, so removing them drops that reference from views that may
    // outlive the binding.
    datelayoutView.setOnClickListener(null);
    datelayoutView = null;
    clocklayoutView.setOnClickListener(null);
    clocklayoutView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}

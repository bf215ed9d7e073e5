/*
 * Wires five views of a PrenatalDetail screen to its click-handler methods and later detaches
 * them. The one-argument constructor uses the activity's window decor view as the search root. The
 * two-argument constructor looks up each view by id, keeps it in a field, and installs a
 * debouncing click listener that forwards to the matching target method. unbind may be called only
 * once: it drops the target, clears each listener and nulls each view field so the screen can be
 * released.
 */
package com.ci123.pregnancy.activity.prenatal.prenataldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PrenatalDetail_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PrenatalDetail target;

  /**
   * Each view field is kept only so unbind can remove its listener; it is non-null from
   * construction until unbind.
   */
  private View datelayoutView;

  private View clocklayoutView;

  private View completeView;

  private View hospitallayoutView;

  private View prenatallayoutView;
  public static ChangeQuickRedirect changeQuickRedirect;

  @UiThread
  public PrenatalDetail_ViewBinding(PrenatalDetail target) {
    // Searches the whole window, so the activity's layout must already be set before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrenatalDetail_ViewBinding(final PrenatalDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the handler in its message, if the id is absent. A layout
    // missing any of these ids stops the constructor there and leaves the later views unbound.
    view = Utils.findRequiredView(source, R.id.datelayout, "method 'datelayout'");
    datelayoutView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // dispatching, so a double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When the PatchProxy call reports the invocation as supported, the handler returns
        // without calling the target; otherwise it falls through to the normal body. The same
        // guard opens every method below.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3451, new Class[]{View.class}, Void.TYPE).isSupported) {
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
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3452, new Class[]{View.class}, Void.TYPE).isSupported) {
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
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3453, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.complete();
      }
    });
    // The id and the handler name differ here: a click on the hospitallayout view calls
    // hospital().
    view = Utils.findRequiredView(source, R.id.hospitallayout, "method 'hospital'");
    hospitallayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3454, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.hospital();
      }
    });
    view = Utils.findRequiredView(source, R.id.prenatallayout, "method 'prenatallayout'");
    prenatallayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3455, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.prenatallayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3450, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // A second unbind throws instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the fields are nulled because each anonymous listener holds the
    // target. Leaving them attached would keep the activity reachable from its views.
    datelayoutView.setOnClickListener(null);
    datelayoutView = null;
    clocklayoutView.setOnClickListener(null);
    clocklayoutView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    hospitallayoutView.setOnClickListener(null);
    hospitallayoutView = null;
    prenatallayoutView.setOnClickListener(null);
    prenatallayoutView = null;
  }
}

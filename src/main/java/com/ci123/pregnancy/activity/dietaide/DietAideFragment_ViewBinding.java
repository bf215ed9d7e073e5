/*
 * Wires the views of a DietAideFragment's layout into its fields and routes clicks to its handler
 * methods. The constructor looks up each required view under the given root and assigns it to the
 * fragment. For the four text views eat, symptomdiet, addnutri and movierecipes it also keeps its
 * own reference and installs a debouncing click listener that calls the fragment method of the
 * same name. unbind is meant to run once after the constructor: it nulls the fragment's fields and
 * detaches the listeners, and a second call throws.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.flyco.tablayout.CommonTabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DietAideFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Cleared by unbind, so null here marks the binding as already released.
   */
  private DietAideFragment target;

  private View eatView;

  private View symptomdietView;

  private View addnutriView;

  private View movierecipesView;

  @UiThread
  public DietAideFragment_ViewBinding(final DietAideFragment target, View source) {
    this.target = target;
    
    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not a TextView, so a layout missing any of these ids fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.eat, "field 'eat'");
    target.eat = Utils.castView(view, R.id.eat, "field 'eat'", TextView.class);
    // Kept so unbind can detach the listener even after the fragment's own field has been nulled.
    eatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // When a hot patch has registered a replacement for this method and reports it as
        // supported, the replacement runs and the fragment handler below is skipped; the same
        // guard opens every patchable method in these files.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2927, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;

        }
        target.eat();
      }
    });
    view = Utils.findRequiredView(source, R.id.symptomdiet, "field 'symptomdiet'");
    target.symptomdiet = Utils.castView(view, R.id.symptomdiet, "field 'symptomdiet'", TextView.class);
    symptomdietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2928, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;

        }
        target.symptomdiet();
      }
    });
    view = Utils.findRequiredView(source, R.id.addnutri, "field 'addnutri'");
    target.addnutri = Utils.castView(view, R.id.addnutri, "field 'addnutri'", TextView.class);
    addnutriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2929, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;

        }
        target.addnutri();
      }
    });
    view = Utils.findRequiredView(source, R.id.movierecipes, "field 'movierecipes'");
    target.movierecipes = Utils.castView(view, R.id.movierecipes, "field 'movierecipes'", TextView.class);
    movierecipesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2930, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;

        }
        target.movierecipes();
      }
    });
    // These four views get no click handling, so no extra reference is stored and unbind only has
    // to clear the fragment fields.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.contentcontainer = Utils.findRequiredViewAsType(source, R.id.contentcontainer, "field 'contentcontainer'", LinearLayout.class);
    target.shotlayouut = Utils.findRequiredViewAsType(source, R.id.shotlayouut, "field 'shotlayouut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2926, new Class[0], Void.TYPE).isSupported) {
      return;

    }
    // Reading and nulling target before any other cleanup makes a repeated unbind fail fast with
    // the exception instead of touching already released views.
    DietAideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eat = null;
    target.symptomdiet = null;
    target.addnutri = null;
    target.movierecipes = null;
    target.indicator = null;
    target.tablayout = null;
    target.contentcontainer = null;
    target.shotlayouut = null;

    // Each listener captures the fragment, so removing it stops views that outlive this binding
    // from keeping the fragment reachable.
    eatView.setOnClickListener(null);
    eatView = null;
    symptomdietView.setOnClickListener(null);
    symptomdietView = null;
    addnutriView.setOnClickListener(null);
    addnutriView = null;
    movierecipesView.setOnClickListener(null);
    movierecipesView = null;
  }
}

/*
 * Looks up the blur image, toolbar and recycler view of a BabySizeFragment by id, stores them in
 * its fields, and clears them on unbind.
 */
package com.ci123.pregnancy.activity.babygrowth.babysize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.view.jameson.library.SpeedRecyclerView;

public class BabySizeFragment_ViewBinding implements Unbinder {
  private BabySizeFragment target;

  @UiThread
  public BabySizeFragment_ViewBinding(BabySizeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is absent or of another type.
    target.mblurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'mblurView'", ImageView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", Toolbar.class);
    target.mrecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mrecyclerView'", SpeedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabySizeFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mblurView = null;
    target.mtoolbar = null;
    target.mrecyclerView = null;
  }
}

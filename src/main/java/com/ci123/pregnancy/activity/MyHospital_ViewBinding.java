/*
 * Binds MyHospital's sticky-header list field by view id when ButterKnife.bind(this) runs, and
 * sets the field back to null on unbind.
 */
package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MyHospital_ViewBinding implements Unbinder {
  private MyHospital target;

  @UiThread
  public MyHospital_ViewBinding(MyHospital target) {
    // With no explicit root, it searches the activity's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHospital_ViewBinding(MyHospital target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a StickyListHeadersListView.
    target.mStickyListHeadersListView = Utils.findRequiredViewAsType(source, R.id.mStickyListHeadersListView, "field 'mStickyListHeadersListView'", StickyListHeadersListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHospital target = this.target;
    // A second unbind throws, because the target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStickyListHeadersListView = null;
  }
}

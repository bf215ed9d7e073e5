package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.ci123.common.listview.ExtendedListView;

/**
 * Binds BabySizeDetail's views for ButterKnife. Every view listed here is required and must exist in the layout.
 */
public class BabySizeDetail_ViewBinding implements Unbinder {
  private BabySizeDetail target;

  @UiThread
  public BabySizeDetail_ViewBinding(BabySizeDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabySizeDetail_ViewBinding(BabySizeDetail target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", ExtendedListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabySizeDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}

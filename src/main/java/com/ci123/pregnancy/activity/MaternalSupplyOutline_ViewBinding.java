/*
 * Binds MaternalSupplyOutline's grid and loading layout to its fields. It looks them up in a given
 * view, or in the window's decor view by default, and sets both fields back to null on unbind.
 */
package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.common.loading.LoadingLayout;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.view.CrosshairsGridView;

public class MaternalSupplyOutline_ViewBinding implements Unbinder {
  private MaternalSupplyOutline target;

  @UiThread
  public MaternalSupplyOutline_ViewBinding(MaternalSupplyOutline target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaternalSupplyOutline_ViewBinding(MaternalSupplyOutline target, View source) {
    this.target = target;

    target.gidview = Utils.findRequiredViewAsType(source, R.id.gidview, "field 'gidview'", CrosshairsGridView.class);
    target.mNetlayout = Utils.findRequiredViewAsType(source, R.id.netlayout, "field 'mNetlayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaternalSupplyOutline target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gidview = null;
    target.mNetlayout = null;
  }
}

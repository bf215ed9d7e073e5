/*
 * Binds MaternalSupplyCat's two annotated views, the loading layout and the sticky list, to its
 * fields. It looks them up in a given view, or in the window's decor view by default. unbind
 * clears both fields again.
 */
package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.common.loading.LoadingLayout;
import com.ci123.pregnancy.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MaternalSupplyCat_ViewBinding implements Unbinder {
  private MaternalSupplyCat target;

  @UiThread
  public MaternalSupplyCat_ViewBinding(MaternalSupplyCat target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaternalSupplyCat_ViewBinding(MaternalSupplyCat target, View source) {
    this.target = target;

    target.mNetlayout = Utils.findRequiredViewAsType(source, R.id.netlayout, "field 'mNetlayout'", LoadingLayout.class);
    target.mStickyListHeadersListView = Utils.findRequiredViewAsType(source, R.id.mStickyListHeadersListView, "field 'mStickyListHeadersListView'", StickyListHeadersListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaternalSupplyCat target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetlayout = null;
    target.mStickyListHeadersListView = null;
  }
}

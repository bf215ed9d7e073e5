/*
 * Builds CommentBuildingAdapter objects for Dagger from the CommentBuildingActivity that a
 * provider supplies. Each get() creates a separate adapter, and create() is the static entry that
 * wires a provider into a new factory. A Robust PatchProxy check guards both methods, so a loaded
 * patch can take over either one.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentBuildingAdapter_Factory implements Factory<CommentBuildingAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CommentBuildingActivity> activityProvider;

  public CommentBuildingAdapter_Factory(Provider<CommentBuildingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CommentBuildingAdapter get() {
    // Called on this instance with an empty argument array; the patch result is cast to
    // CommentBuildingAdapter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10096, new Class[0], CommentBuildingAdapter.class);
    if (proxy.isSupported) {
        return (CommentBuildingAdapter) proxy.result;
    }else {
        return new CommentBuildingAdapter(activityProvider.get());
    }

  }

  public static CommentBuildingAdapter_Factory create(
      Provider<CommentBuildingActivity> activityProvider) {
    // isStatic is true here, matching the static method.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 10097, new Class[]{Provider.class}, CommentBuildingAdapter_Factory.class);
    if (proxy.isSupported) {
        return (CommentBuildingAdapter_Factory) proxy.result;
    }else {
        return new CommentBuildingAdapter_Factory(activityProvider);
    }

  }
}

/*
 * Dagger factory that returns a new PostsListAdapter from each get() call, built with no
 * arguments. Each method first offers the call to Robust's PatchProxy and runs its own body only
 * when no patch claims it.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.activity.CircleDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailAdapter_Factory implements Factory<PostsListAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CircleDetailActivity> activityProvider;

  public CircleDetailAdapter_Factory(Provider<CircleDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PostsListAdapter get() {
    // The instance is passed with isStatic false and no arguments; when a patch supports the call,
    // its result is cast and returned instead of a fresh adapter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10075, new Class[0], PostsListAdapter.class);
    if (proxy.isSupported) {
        return (PostsListAdapter) proxy.result;
    }else {
        return new PostsListAdapter();
    }

  }

  public static CircleDetailAdapter_Factory create(Provider<CircleDetailActivity> activityProvider) {
    // Static call: no receiver, isStatic true, and the provider as the sole argument.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 10076, new Class[]{Provider.class}, CircleDetailAdapter_Factory.class);
    if (proxy.isSupported) {
        return (CircleDetailAdapter_Factory) proxy.result;
    }else {
        return new CircleDetailAdapter_Factory(activityProvider);
    }

  }
}

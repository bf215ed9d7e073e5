/*
 * Dagger factory that produces a CirclesListAdapter bound to a CirclesListFragment. get() asks the
 * fragment provider for its current fragment and builds a new adapter from it, and create() wraps
 * a provider in a new factory. Both defer to a Robust patch whenever PatchProxy says one supports
 * them.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.CirclesListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclesListAdapter_Factory implements Factory<CirclesListAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CirclesListFragment> fragmentProvider;

  public CirclesListAdapter_Factory(Provider<CirclesListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CirclesListAdapter get() {
    // The normal path below runs only when proxy.isSupported is false.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10085, new Class[0], CirclesListAdapter.class);
    if (proxy.isSupported) {
        return (CirclesListAdapter) proxy.result;
    }else {
        return new CirclesListAdapter(fragmentProvider.get());
    }

  }

  public static CirclesListAdapter_Factory create(
      Provider<CirclesListFragment> fragmentProvider) {
    // A new factory is returned on each call; nothing is cached here.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 10086, new Class[]{Provider.class}, CirclesListAdapter_Factory.class);
    if (proxy.isSupported) {
        return (CirclesListAdapter_Factory) proxy.result;
    }else {
        return new CirclesListAdapter_Factory(fragmentProvider);
    }

  }
}

/*
 * Produces RAdapterSearchPostResult adapters, each constructed with a SearchPostResultFragment
 * obtained from the stored provider. create wraps a provider in a new factory, and get fetches a
 * fragment and builds a fresh adapter each time it runs. Each method first routes the call through
 * PatchProxy with changeQuickRedirect. When the proxy's result is supported, that result is
 * returned in place of the normal construction.
 */
package com.ci123.recons.ui.search.adapter;

import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RAdapterSearchPostResult_Factory implements Factory<RAdapterSearchPostResult> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Read only inside get, so the fragment is resolved when an adapter is requested rather than
  // when the factory is made.
  private final Provider<SearchPostResultFragment> fragmentProvider;

  public RAdapterSearchPostResult_Factory(Provider<SearchPostResultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RAdapterSearchPostResult get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12001,new Class[0],RAdapterSearchPostResult.class);
    // A supported proxy result short-circuits construction. The returned object is cast to
    // RAdapterSearchPostResult.
    if (proxyResult.isSupported) {
      return (RAdapterSearchPostResult)proxyResult.result;
    }
    // No reuse across calls: every get builds a new adapter around the fragment the provider
    // currently returns.
    return new RAdapterSearchPostResult(fragmentProvider.get());
  }

  public static RAdapterSearchPostResult_Factory create(
      Provider<SearchPostResultFragment> fragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,12002,new Class[]{Provider.class},RAdapterSearchPostResult_Factory.class);
    if (proxyResult.isSupported) {
      return (RAdapterSearchPostResult_Factory)proxyResult.result;
    }
    return new RAdapterSearchPostResult_Factory(fragmentProvider);
  }
}

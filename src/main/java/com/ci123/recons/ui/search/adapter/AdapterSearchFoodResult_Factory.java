/*
 * Constructs RAdapterSearchFoodResult objects from a SearchFoodResultFragment supplied by the held
 * provider. create stores a given provider in a new factory, and get fetches a fragment and builds
 * a fresh adapter on each call. Both run through PatchProxy with changeQuickRedirect first and
 * return the proxy's result if it is supported.
 */
package com.ci123.recons.ui.search.adapter;

import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdapterSearchFoodResult_Factory implements Factory<RAdapterSearchFoodResult> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Queried lazily inside get, once per adapter built.
  private final Provider<SearchFoodResultFragment> fragmentProvider;

  public AdapterSearchFoodResult_Factory(Provider<SearchFoodResultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RAdapterSearchFoodResult get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11976,new Class[0],RAdapterSearchFoodResult.class);
    // When the proxy supports get, its value is cast and returned, and the fragment provider is
    // skipped.
    if (proxyResult.isSupported) {
      return (RAdapterSearchFoodResult)proxyResult.result;
    }
    // Repeated get calls yield separate adapters. Whether they share a fragment depends on the
    // provider.
    return new RAdapterSearchFoodResult(fragmentProvider.get());
  }

  public static AdapterSearchFoodResult_Factory create(
      Provider<SearchFoodResultFragment> fragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,11977,new Class[]{Provider.class},AdapterSearchFoodResult_Factory.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchFoodResult_Factory)proxyResult.result;
    }
    return new AdapterSearchFoodResult_Factory(fragmentProvider);
  }
}

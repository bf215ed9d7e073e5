/*
 * Builds RAdapterSearchFoodResult adapters from a SearchFoodResultFragment provided at get time.
 * create and the constructor only capture the provider. get asks it for a fragment and constructs
 * a new adapter on every call. Both calls are first offered to PatchProxy with
 * changeQuickRedirect, and a supported proxy result is returned in their place.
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
public final class RAdapterSearchFoodResult_Factory implements Factory<RAdapterSearchFoodResult> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Held for the factory's lifetime and queried lazily, once per adapter created.
  private final Provider<SearchFoodResultFragment> fragmentProvider;

  public RAdapterSearchFoodResult_Factory(Provider<SearchFoodResultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RAdapterSearchFoodResult get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11999,new Class[0],RAdapterSearchFoodResult.class);
    // If the proxy supports get, its result is cast to RAdapterSearchFoodResult and returned as
    // is.
    if (proxyResult.isSupported) {
      return (RAdapterSearchFoodResult)proxyResult.result;
    }
    // Each call constructs a separate adapter. Two adapters share a fragment only if the provider
    // returns the same one.
    return new RAdapterSearchFoodResult(fragmentProvider.get());
  }

  public static RAdapterSearchFoodResult_Factory create(
      Provider<SearchFoodResultFragment> fragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,12000,new Class[]{Provider.class},RAdapterSearchFoodResult_Factory.class);
    if (proxyResult.isSupported) {
      return (RAdapterSearchFoodResult_Factory)proxyResult.result;
    }
    return new RAdapterSearchFoodResult_Factory(fragmentProvider);
  }
}

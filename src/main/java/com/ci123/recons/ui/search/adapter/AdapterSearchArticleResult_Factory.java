/*
 * Provides RAdapterSearchArticleResult objects, each constructed with a
 * SearchArticleResultFragment obtained from the stored provider. It builds the same type from the
 * same kind of provider as RAdapterSearchArticleResult_Factory does. create captures the provider
 * in a new factory, and get constructs one adapter per call. Each method checks PatchProxy via
 * changeQuickRedirect first and returns the proxy's value when it is supported.
 */
package com.ci123.recons.ui.search.adapter;

import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdapterSearchArticleResult_Factory implements Factory<RAdapterSearchArticleResult> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // The fragment is fetched on each get, not when the factory is created, so the factory can exist
  // before the fragment is available.
  private final Provider<SearchArticleResultFragment> fragmentProvider;

  public AdapterSearchArticleResult_Factory(
      Provider<SearchArticleResultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RAdapterSearchArticleResult get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11970,new Class[0],RAdapterSearchArticleResult.class);
    // A supported proxy result is cast to RAdapterSearchArticleResult and returned without
    // requesting a fragment.
    if (proxyResult.isSupported) {
      return (RAdapterSearchArticleResult)proxyResult.result;
    }
    // Every call produces a new adapter bound to the fragment that the provider returns now.
    return new RAdapterSearchArticleResult(fragmentProvider.get());
  }

  public static AdapterSearchArticleResult_Factory create(
      Provider<SearchArticleResultFragment> fragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,11971,new Class[]{Provider.class},AdapterSearchArticleResult_Factory.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchArticleResult_Factory)proxyResult.result;
    }
    return new AdapterSearchArticleResult_Factory(fragmentProvider);
  }
}

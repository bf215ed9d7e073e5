/*
 * Supplies RAdapterSearchArticleResult instances, each wrapping a SearchArticleResultFragment
 * taken from the provider passed to create or to the constructor. get resolves the fragment and
 * constructs a new adapter every time it runs. Each method first hands the call to PatchProxy with
 * changeQuickRedirect and returns the proxy's result in place of normal construction when that
 * result is supported.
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
public final class RAdapterSearchArticleResult_Factory implements Factory<RAdapterSearchArticleResult> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Stored unchecked and unread until get, so a null provider only fails when an adapter is first
  // requested.
  private final Provider<SearchArticleResultFragment> fragmentProvider;

  public RAdapterSearchArticleResult_Factory(
      Provider<SearchArticleResultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RAdapterSearchArticleResult get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11991,new Class[0],RAdapterSearchArticleResult.class);
    // Returning here skips the fragment lookup entirely. The proxy's object is cast to
    // RAdapterSearchArticleResult.
    if (proxyResult.isSupported) {
      return (RAdapterSearchArticleResult)proxyResult.result;
    }
    // The provider is asked again on each call, and a new adapter is always constructed on this
    // path.
    return new RAdapterSearchArticleResult(fragmentProvider.get());
  }

  public static RAdapterSearchArticleResult_Factory create(
      Provider<SearchArticleResultFragment> fragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,11992,new Class[]{Provider.class},RAdapterSearchArticleResult_Factory.class);
    if (proxyResult.isSupported) {
      return (RAdapterSearchArticleResult_Factory)proxyResult.result;
    }
    return new RAdapterSearchArticleResult_Factory(fragmentProvider);
  }
}

/*
 * Creates RAdapterSearchDailyNoticeResult adapters, each constructed around a
 * SearchDailyNoticeResultFragment pulled from the stored provider. create captures a provider in a
 * new factory. get then resolves the fragment and builds one fresh adapter per call. Both methods
 * first consult PatchProxy through the static changeQuickRedirect hook, and they return the
 * proxy's value when it reports the call as supported.
 */
package com.ci123.recons.ui.search.adapter;

import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RAdapterSearchDailyNoticeResult_Factory implements Factory<RAdapterSearchDailyNoticeResult> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // The only dependency. It is read once per get, never at construction.
  private final Provider<SearchDailyNoticeResultFragment> fragmentProvider;

  public RAdapterSearchDailyNoticeResult_Factory(
      Provider<SearchDailyNoticeResultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RAdapterSearchDailyNoticeResult get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11995,new Class[0],RAdapterSearchDailyNoticeResult.class);
    // On a supported proxy result, the cast value is returned and no fragment is requested from
    // the provider.
    if (proxyResult.isSupported) {
      return (RAdapterSearchDailyNoticeResult)proxyResult.result;
    }
    // No instance is cached, so each call gives a distinct adapter tied to the fragment the
    // provider yields at that moment.
    return new RAdapterSearchDailyNoticeResult(fragmentProvider.get());
  }

  public static RAdapterSearchDailyNoticeResult_Factory create(
      Provider<SearchDailyNoticeResultFragment> fragmentProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,11996,new Class[]{Provider.class},RAdapterSearchDailyNoticeResult_Factory.class);
    if (proxyResult.isSupported) {
      return (RAdapterSearchDailyNoticeResult_Factory)proxyResult.result;
    }
    return new RAdapterSearchDailyNoticeResult_Factory(fragmentProvider);
  }
}

/*
 * Creates AdapterOfSearchPager objects for injection, each built around a SearchActivity drawn
 * from the provider captured at construction. create makes a factory from that provider, and get
 * asks the provider and constructs a new adapter on every call. Both calls are first routed
 * through PatchProxy with the static changeQuickRedirect hook. A supported result is returned in
 * place of the normal path.
 */
package com.ci123.recons.ui.search.adapter;

import com.ci123.recons.ui.search.SearchActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdapterOfSearchPager_Factory implements Factory<AdapterOfSearchPager> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Read once per get call. The adapter receives whichever SearchActivity the provider yields at
  // that moment.
  private final Provider<SearchActivity> activityProvider;

  public AdapterOfSearchPager_Factory(Provider<SearchActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AdapterOfSearchPager get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11963,new Class[0],AdapterOfSearchPager.class);
    // On a supported proxy result, the returned object is cast to AdapterOfSearchPager and the
    // activity provider is not consulted.
    if (proxyResult.isSupported) {
      return (AdapterOfSearchPager)proxyResult.result;
    }
    // No instance is reused: each get returns a distinct adapter.
    return new AdapterOfSearchPager(activityProvider.get());
  }

  public static AdapterOfSearchPager_Factory create(Provider<SearchActivity> activityProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activityProvider},null,changeQuickRedirect,true,11964,new Class[]{Provider.class},AdapterOfSearchPager_Factory.class);
    if (proxyResult.isSupported) {
      return (AdapterOfSearchPager_Factory)proxyResult.result;
    }
    return new AdapterOfSearchPager_Factory(activityProvider);
  }
}

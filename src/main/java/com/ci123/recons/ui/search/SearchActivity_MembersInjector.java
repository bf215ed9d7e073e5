/*
 * Writes three dependencies into a SearchActivity: a ViewModelProvider.Factory, a
 * DispatchingAndroidInjector for support fragments, and an AdapterOfSearchPager. create wraps
 * three providers in an injector. injectMembers reads each provider once and hands its value to a
 * static setter, in the order factory, fragment injector, pager. The static setters assign the
 * activity's fields directly, so callers can also use them one by one. injectMembers first offers
 * the call to PatchProxy via changeQuickRedirect and returns early when the proxy reports support.
 */
package com.ci123.recons.ui.search;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ci123.recons.ui.search.adapter.AdapterOfSearchPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Each provider is kept unread until injectMembers runs, so construction of the injector never
  // triggers creation of any dependency.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<AdapterOfSearchPager> searchPagerProvider;

  public SearchActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AdapterOfSearchPager> searchPagerProvider) {
    this.factoryProvider = factoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.searchPagerProvider = searchPagerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AdapterOfSearchPager> searchPagerProvider) {
    // When the proxy supports create, its result is returned as a raw MembersInjector instead of a
    // new instance built from the three providers.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{factoryProvider,dispatchingAndroidInjectorProvider,searchPagerProvider},null,changeQuickRedirect,true,11960,new Class[]{Provider.class,Provider.class,Provider.class},MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector)proxyResult.result;
    }
    return new SearchActivity_MembersInjector(factoryProvider, dispatchingAndroidInjectorProvider, searchPagerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // If the proxy handles injection, none of the three fields is written here and the activity
    // keeps whatever values it already had.
    if (PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,11961,new Class[]{SearchActivity.class},Void.TYPE).isSupported) {
      return;
    }
    // Providers are queried at injection time, once per field per call. Injecting the same
    // activity twice overwrites all three fields with fresh provider results.
    injectFactory(instance, factoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSearchPager(instance, searchPagerProvider.get());
  }

  public static void injectFactory(SearchActivity instance, ViewModelProvider.Factory factory) {
    // A plain field assignment with no null check, so a null factory is stored as given.
    instance.factory = factory;
  }

  public static void injectDispatchingAndroidInjector(SearchActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectSearchPager(SearchActivity instance, AdapterOfSearchPager searchPager) {
    // The pager adapter is assigned last, after the view-model factory and fragment injector are
    // in place.
    instance.searchPager = searchPager;
  }
}

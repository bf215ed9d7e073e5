/*
 * Fills a SearchDailyNoticeResultFragment with a ViewModelProvider.Factory and an
 * RAdapterSearchDailyNoticeResult. On injection it sets the base-class factory through
 * SearchBaseFragment_MembersInjector, then the searchResult adapter, then this type's factory.
 * create and injectMembers first let Robust's PatchProxy take over the call and run their own body
 * only when no patch supports it.
 */
package com.ci123.recons.ui.search.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.search.adapter.RAdapterSearchDailyNoticeResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDailyNoticeResultFragment_MembersInjector implements MembersInjector<SearchDailyNoticeResultFragment> {
  // Set by Robust when a hotfix patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Provides the adapter that injectSearchResult stores in the fragment's searchResult field.
   */
  private final Provider<RAdapterSearchDailyNoticeResult> searchResultProvider;

  public SearchDailyNoticeResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RAdapterSearchDailyNoticeResult> searchResultProvider) {
    this.factoryProvider = factoryProvider;
    this.searchResultProvider = searchResultProvider;
  }

  public static MembersInjector<SearchDailyNoticeResultFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RAdapterSearchDailyNoticeResult> searchResultProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{factoryProvider, searchResultProvider}, null, changeQuickRedirect, true,
        12061, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    return proxyResult.isSupported ? (MembersInjector) proxyResult.result
        : new SearchDailyNoticeResultFragment_MembersInjector(factoryProvider, searchResultProvider);
  }

  @Override
  public void injectMembers(SearchDailyNoticeResultFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12062,
        new Class[]{SearchDailyNoticeResultFragment.class}, void.class).isSupported) {
      // The base-class factory is set before any field declared on this subclass.
      SearchBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      // Unlike the article injector, the adapter is set here between the two factory assignments.
      injectSearchResult(instance, searchResultProvider.get());
      // Calls factoryProvider.get() a second time, so this assignment and the base-class one may
      // hold different factory instances if the provider does not cache.
      injectFactory(instance, factoryProvider.get());
    }
  }

  public static void injectSearchResult(SearchDailyNoticeResultFragment instance,
      RAdapterSearchDailyNoticeResult searchResult) {
    instance.searchResult = searchResult;
  }

  public static void injectFactory(SearchDailyNoticeResultFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

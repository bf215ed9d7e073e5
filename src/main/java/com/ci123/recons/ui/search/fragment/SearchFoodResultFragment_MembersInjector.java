/*
 * Fills a SearchFoodResultFragment with a ViewModelProvider.Factory and an
 * RAdapterSearchFoodResult from two providers. injectMembers sets the base-class factory through
 * SearchBaseFragment_MembersInjector, then the searchFoodResult adapter, then this type's own
 * factory. Both create and injectMembers hand the call to a Robust patch when PatchProxy reports
 * it as supported and skip their own body in that case.
 */
package com.ci123.recons.ui.search.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.search.adapter.RAdapterSearchFoodResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFoodResultFragment_MembersInjector implements MembersInjector<SearchFoodResultFragment> {
  // Set by Robust when a hotfix patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Provides the adapter that injectSearchFoodResult writes into the fragment's searchFoodResult
   * field.
   */
  private final Provider<RAdapterSearchFoodResult> searchFoodResultProvider;

  public SearchFoodResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RAdapterSearchFoodResult> searchFoodResultProvider) {
    this.factoryProvider = factoryProvider;
    this.searchFoodResultProvider = searchFoodResultProvider;
  }

  public static MembersInjector<SearchFoodResultFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RAdapterSearchFoodResult> searchFoodResultProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{factoryProvider, searchFoodResultProvider}, null, changeQuickRedirect, true,
        12071, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    // If a patch supplies the injector, this class is never constructed, and the providers are
    // passed only to the patch.
    return proxyResult.isSupported ? (MembersInjector) proxyResult.result
        : new SearchFoodResultFragment_MembersInjector(factoryProvider, searchFoodResultProvider);
  }

  @Override
  public void injectMembers(SearchFoodResultFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12072,
        new Class[]{SearchFoodResultFragment.class}, void.class).isSupported) {
      // The base-class factory is assigned before any field of this subclass.
      SearchBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      injectSearchFoodResult(instance, searchFoodResultProvider.get());
      // Another get() call, so this factory may be a different instance from the one set through
      // the base type.
      injectFactory(instance, factoryProvider.get());
    }
  }

  public static void injectSearchFoodResult(SearchFoodResultFragment instance,
      RAdapterSearchFoodResult searchFoodResult) {
    instance.searchFoodResult = searchFoodResult;
  }

  public static void injectFactory(SearchFoodResultFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Fills a SearchPostResultFragment with a ViewModelProvider.Factory and an
 * RAdapterSearchPostResult from two providers. injectMembers sets the base-class factory through
 * SearchBaseFragment_MembersInjector, then the searchPostResult adapter, then this type's factory.
 * create and injectMembers defer to a Robust patch when PatchProxy reports the call as supported
 * and otherwise build the injector or perform the assignments.
 */
package com.ci123.recons.ui.search.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.search.adapter.RAdapterSearchPostResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPostResultFragment_MembersInjector implements MembersInjector<SearchPostResultFragment> {
  // Set by Robust when a hotfix patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Provides the adapter that injectSearchPostResult writes into the fragment's searchPostResult
   * field.
   */
  private final Provider<RAdapterSearchPostResult> searchPostResultProvider;

  public SearchPostResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RAdapterSearchPostResult> searchPostResultProvider) {
    this.factoryProvider = factoryProvider;
    this.searchPostResultProvider = searchPostResultProvider;
  }

  public static MembersInjector<SearchPostResultFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RAdapterSearchPostResult> searchPostResultProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{factoryProvider, searchPostResultProvider}, null, changeQuickRedirect, true,
        12081, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    // A patched result replaces the new injector, and nothing here checks its type beyond the raw
    // cast.
    return proxyResult.isSupported ? (MembersInjector) proxyResult.result
        : new SearchPostResultFragment_MembersInjector(factoryProvider, searchPostResultProvider);
  }

  @Override
  public void injectMembers(SearchPostResultFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12082,
        new Class[]{SearchPostResultFragment.class}, void.class).isSupported) {
      // The base-class factory is set before this subclass's fields.
      SearchBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      injectSearchPostResult(instance, searchPostResultProvider.get());
      // Fetches a factory again, so it can differ from the one set through the base type if the
      // provider returns new instances.
      injectFactory(instance, factoryProvider.get());
    }
  }

  public static void injectSearchPostResult(SearchPostResultFragment instance,
      RAdapterSearchPostResult searchPostResult) {
    instance.searchPostResult = searchPostResult;
  }

  public static void injectFactory(SearchPostResultFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

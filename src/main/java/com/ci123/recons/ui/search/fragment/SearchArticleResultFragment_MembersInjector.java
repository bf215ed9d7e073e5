/*
 * Fills a SearchArticleResultFragment with a ViewModelProvider.Factory and an
 * RAdapterSearchArticleResult taken from two providers, for Dagger. injectMembers sets the
 * base-class factory through SearchBaseFragment_MembersInjector first, then this type's factory,
 * then the result adapter. As in the other injectors here, create and injectMembers defer to a
 * Robust patch when PatchProxy reports one as supported.
 */
package com.ci123.recons.ui.search.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.search.adapter.RAdapterSearchArticleResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchArticleResultFragment_MembersInjector implements MembersInjector<SearchArticleResultFragment> {
  // Set by Robust when a hotfix patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Source of the adapter that injectResult stores in the fragment's result field.
   */
  private final Provider<RAdapterSearchArticleResult> resultProvider;

  public SearchArticleResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RAdapterSearchArticleResult> resultProvider) {
    this.factoryProvider = factoryProvider;
    this.resultProvider = resultProvider;
  }

  public static MembersInjector<SearchArticleResultFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RAdapterSearchArticleResult> resultProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{factoryProvider, resultProvider},
        null, changeQuickRedirect, true, 12039, new Class[]{Provider.class, Provider.class},
        MembersInjector.class);
    return proxyResult.isSupported ? (MembersInjector) proxyResult.result
        : new SearchArticleResultFragment_MembersInjector(factoryProvider, resultProvider);
  }

  @Override
  public void injectMembers(SearchArticleResultFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12040,
        new Class[]{SearchArticleResultFragment.class}, void.class).isSupported) {
      // Runs first so the field reached through the SearchBaseFragment type is filled before this
      // subclass's own fields.
      SearchBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      // Calls factoryProvider.get() again instead of reusing the previous value, so the two
      // factory assignments may receive different instances if the provider does not cache.
      injectFactory(instance, factoryProvider.get());
      // Only the adapter from resultProvider reaches the result field, and it is fetched anew on
      // each injection.
      injectResult(instance, resultProvider.get());
    }
  }

  public static void injectFactory(SearchArticleResultFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectResult(SearchArticleResultFragment instance,
      RAdapterSearchArticleResult result) {
    instance.result = result;
  }
}

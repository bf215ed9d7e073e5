/*
 * Fills a SearchQuestionResultFragment with a ViewModelProvider.Factory from one provider, with no
 * adapter. On injection it sets the base-class factory through SearchBaseFragment_MembersInjector
 * and then this type's factory. create and injectMembers first let Robust's PatchProxy handle the
 * call and run their own body only when no patch supports it.
 */
package com.ci123.recons.ui.search.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQuestionResultFragment_MembersInjector implements MembersInjector<SearchQuestionResultFragment> {
  // Set by Robust when a hotfix patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchQuestionResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchQuestionResultFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{factoryProvider}, null,
        changeQuickRedirect, true, 12091, new Class[]{Provider.class}, MembersInjector.class);
    return proxyResult.isSupported ? (MembersInjector) proxyResult.result
        : new SearchQuestionResultFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchQuestionResultFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12092,
        new Class[]{SearchQuestionResultFragment.class}, void.class).isSupported) {
      // The base-class factory is set first, through the SearchBaseFragment type.
      SearchBaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      // Calls factoryProvider.get() separately, so this assignment may hold a different instance
      // from the base-class one if the provider does not cache.
      injectFactory(instance, factoryProvider.get());
    }
  }

  public static void injectFactory(SearchQuestionResultFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

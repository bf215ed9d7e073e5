/*
 * Fills the factory field of any SearchBaseFragment with a ViewModelProvider.Factory from a
 * provider. create and injectMembers defer to a Robust patch when PatchProxy reports the call as
 * supported, and otherwise build the injector or perform the assignment themselves. Its static
 * injectFactory is also called by the search result fragment injectors in this package.
 */
package com.ci123.recons.ui.search.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBaseFragment_MembersInjector implements MembersInjector<SearchBaseFragment> {
  // Set by Robust when a hotfix patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SearchBaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchBaseFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{factoryProvider}, null,
        changeQuickRedirect, true, 12051, new Class[]{Provider.class}, MembersInjector.class);
    return proxyResult.isSupported ? (MembersInjector) proxyResult.result
        : new SearchBaseFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchBaseFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12052,
        new Class[]{SearchBaseFragment.class}, void.class).isSupported) {
      injectFactory(instance, factoryProvider.get());
    }
  }

  /**
   * Each subclass injector in this package calls this before setting its own fields, so the
   * factory seen through the base type is assigned first.
   */
  public static void injectFactory(SearchBaseFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

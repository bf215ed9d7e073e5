/*
 * Fills a HotFragment's factory field with a ViewModelProvider.Factory taken from a provider, for
 * Dagger. create builds the injector, and injectMembers pulls one factory per call and hands it to
 * the static injectFactory. Both methods first ask Robust's PatchProxy whether a loaded patch
 * takes over the call, and they run their own body only when it does not.
 */
package com.ci123.recons.ui.search.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotFragment_MembersInjector implements MembersInjector<HotFragment> {
  // Set by Robust when a hotfix patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HotFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HotFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{factoryProvider}, null,
        changeQuickRedirect, true, 12030, new Class[]{Provider.class}, MembersInjector.class);
    // When a patch handles the call, its result is cast to the raw MembersInjector type and
    // returned in place of a new injector.
    return proxyResult.isSupported ? (MembersInjector) proxyResult.result
        : new HotFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HotFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12031,
        new Class[]{HotFragment.class}, void.class).isSupported) {
      // Calls get() on every injection, so each fragment receives whatever instance the provider
      // hands out at that moment.
      injectFactory(instance, factoryProvider.get());
    }
  }

  public static void injectFactory(HotFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

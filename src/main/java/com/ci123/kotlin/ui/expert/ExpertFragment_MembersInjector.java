/*
 * Sets the factory field of an ExpertFragment. injectMembers takes a ViewModelProvider.Factory
 * from the stored provider and passes it to the static injectFactory, which assigns the field
 * directly. create() wraps a provider in a new injector, and both create() and injectMembers first
 * offer the call to the Robust PatchProxy under their own index.
 */
package com.ci123.kotlin.ui.expert;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 用于注入ViewModel工厂类。
 */

public final class ExpertFragment_MembersInjector implements MembersInjector<ExpertFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The provider is queried on each injectMembers call, so every injected fragment receives
   * whatever the provider yields at that time.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ExpertFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ExpertFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{factoryProvider}, null, changeQuickRedirect, true, 1364, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      // The cast is unchecked, because a patched create() may return any object its patch builds.
      return (MembersInjector<ExpertFragment>) proxyResult.result;
    }
    return new ExpertFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ExpertFragment instance) {
    // When a patch handles index 1365, it alone decides whether the field is set, and the provider
    // is not consulted.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 1365, new Class[]{ExpertFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This static method bypasses the patch hook and any provider, so callers can assign a factory
   * directly; it depends on the field being reachable from this package.
   */
  public static void injectFactory(ExpertFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

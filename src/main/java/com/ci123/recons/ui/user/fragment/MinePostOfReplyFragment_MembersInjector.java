/*
 * Injects a MinePostOfReplyFragment with its view-model factory and reply adapter. Two Providers
 * are captured at construction. Each injectMembers call draws one value from each and assigns them
 * through two static setters, factory first. Like create, injectMembers first lets PatchProxy
 * offer the call to changeQuickRedirect and runs its own body only when that is not supported.
 */
package com.ci123.recons.ui.user.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.user.adapter.MinePOReplyAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePostOfReplyFragment_MembersInjector implements MembersInjector<MinePostOfReplyFragment> {
  /**
   * Static and public, so one assignment affects every injector of this type at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MinePOReplyAdapter> minePOReplyAdapterProvider;

  public MinePostOfReplyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MinePOReplyAdapter> minePOReplyAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.minePOReplyAdapterProvider = minePOReplyAdapterProvider;
  }

  public static MembersInjector<MinePostOfReplyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MinePOReplyAdapter> minePOReplyAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, minePOReplyAdapterProvider}, null,
        changeQuickRedirect, true, 12439, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    // With no redirect, this is equivalent to calling the constructor directly with the same two
    // providers.
    return result.isSupported ? (MembersInjector) result.result
        : new MinePostOfReplyFragment_MembersInjector(viewModelFactoryProvider, minePOReplyAdapterProvider);
  }

  @Override
  public void injectMembers(MinePostOfReplyFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12440,
        new Class[]{MinePostOfReplyFragment.class}, void.class).isSupported) {
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // If minePOReplyAdapterProvider.get throws, the factory has already been set on the
      // fragment.
      injectMinePOReplyAdapter(instance, minePOReplyAdapterProvider.get());
    }
  }

  public static void injectViewModelFactory(MinePostOfReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMinePOReplyAdapter(MinePostOfReplyFragment instance,
      MinePOReplyAdapter minePOReplyAdapter) {
    // Static, so the fields can be set without an injector when the values are already at hand.
    instance.minePOReplyAdapter = minePOReplyAdapter;
  }
}

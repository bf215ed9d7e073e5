/*
 * Assigns the view-model factory of a MineExtraOfLikeFragment, taken from the Provider stored by
 * the constructor. Through PatchProxy, create and injectMembers each give changeQuickRedirect the
 * chance to handle the call before their own body runs.
 */
package com.ci123.recons.ui.user.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExtraOfLikeFragment_MembersInjector implements MembersInjector<MineExtraOfLikeFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MineExtraOfLikeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MineExtraOfLikeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 12399,
        new Class[]{Provider.class}, MembersInjector.class);
    // When the redirect handles create, its result is cast unchecked and returned instead of a new
    // injector.
    return result.isSupported ? (MembersInjector) result.result
        : new MineExtraOfLikeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MineExtraOfLikeFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12400,
        new Class[]{MineExtraOfLikeFragment.class}, void.class).isSupported) {
      // A fresh get is made on each call; a null instance fails with NullPointerException inside
      // injectViewModelFactory.
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
  }

  public static void injectViewModelFactory(MineExtraOfLikeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static, so a caller already holding a factory can set it without building an injector.
    instance.viewModelFactory = viewModelFactory;
  }
}

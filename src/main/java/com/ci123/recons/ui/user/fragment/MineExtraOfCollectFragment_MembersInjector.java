/*
 * Sets the view-model factory on a MineExtraOfCollectFragment from a Provider kept since
 * construction. Both create and injectMembers first ask PatchProxy whether changeQuickRedirect
 * takes the call. Only if it does not does the method's own body run.
 */
package com.ci123.recons.ui.user.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineExtraOfCollectFragment_MembersInjector implements MembersInjector<MineExtraOfCollectFragment> {
  /**
   * While this stays null, no redirect applies and every method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MineExtraOfCollectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MineExtraOfCollectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 12390,
        new Class[]{Provider.class}, MembersInjector.class);
    // A supported redirect supplies the injector itself, cast unchecked; otherwise a new injector
    // wraps the given provider.
    return result.isSupported ? (MembersInjector) result.result
        : new MineExtraOfCollectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MineExtraOfCollectFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12391,
        new Class[]{MineExtraOfCollectFragment.class}, void.class).isSupported) {
      // Provider.get runs on each injection, so whether fragments share one factory depends on how
      // the provider is bound.
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
  }

  public static void injectViewModelFactory(MineExtraOfCollectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

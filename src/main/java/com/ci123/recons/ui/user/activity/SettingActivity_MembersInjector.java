/*
 * Sets the view-model factory on a SettingActivity. create builds an injector around a single
 * provider, and injectMembers pulls one factory from it and stores it via injectViewModelFactory.
 * Robust's PatchProxy, reached through the static changeQuickRedirect, is checked at the start of
 * both create and injectMembers. Each method's normal body runs only when that check reports the
 * call unsupported.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Null unless assigned elsewhere. Every proxy call in this class reads it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 12319, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // A handling patch supplies the returned injector through an unchecked cast.
      return (MembersInjector<SettingActivity>) result.result;
    }
    return new SettingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12320, new Class[]{SettingActivity.class}, Void.TYPE).isSupported) {
          // The provider is asked again on each injection rather than once at construction.
          injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

  }

  public static void injectViewModelFactory(
      SettingActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the field must stay package-visible. A null instance throws
    // NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}

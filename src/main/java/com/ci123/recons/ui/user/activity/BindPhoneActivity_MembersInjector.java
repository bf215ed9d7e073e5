/*
 * Sets the view-model factory on a BindPhoneActivity. create builds an injector that holds one
 * provider, and injectMembers asks that provider for a factory and stores it through
 * injectViewModelFactory. Before doing their own work, create and injectMembers both go through
 * Robust's PatchProxy with the static changeQuickRedirect, and fall through only when the result
 * is not supported.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  /**
   * Has no initializer, so it is null until assigned elsewhere. It is shared by every proxy call
   * in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BindPhoneActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 12193, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // A patch that handles create supplies the injector itself. The unchecked cast trusts it to
      // be the right type.
      return (MembersInjector<BindPhoneActivity>) result.result;
    }
    return new BindPhoneActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12194, new Class[]{BindPhoneActivity.class}, Void.TYPE).isSupported) {
          // A fresh get() per call means a non-singleton binding would give each activity its own
          // factory.
          injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

  }

  public static void injectViewModelFactory(
      BindPhoneActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct field write: the target field cannot be private, and a null instance fails with
    // NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}

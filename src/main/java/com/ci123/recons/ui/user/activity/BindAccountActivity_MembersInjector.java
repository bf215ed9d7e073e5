/*
 * Gives a BindAccountActivity its view-model factory. create wraps a provider in a new injector,
 * and each injectMembers call takes a factory from that provider and writes it into the activity
 * through injectViewModelFactory. Both create and injectMembers first pass their arguments to
 * Robust's PatchProxy with the shared static changeQuickRedirect. Their own body runs only when
 * the returned PatchProxyResult reports the call as unsupported.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAccountActivity_MembersInjector implements MembersInjector<BindAccountActivity> {
  /**
   * Static and with no initializer, so it starts as null. Every PatchProxy.proxy call in this
   * class reads it, so all instances share it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BindAccountActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BindAccountActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 12184, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // When a patch handles the call, its result is cast without a check and returned in place of
      // a new injector.
      return (MembersInjector<BindAccountActivity>) result.result;
    }
    return new BindAccountActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BindAccountActivity instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12185, new Class[]{BindAccountActivity.class}, Void.TYPE).isSupported) {
          // get() is called on each injection, so whether activities share one factory depends on
          // the provider's binding, not on this class.
          injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

  }

  public static void injectViewModelFactory(
      BindAccountActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so it must stay visible to this package. A null instance throws
    // NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}

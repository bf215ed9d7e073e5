/*
 * Fills the viewModelFactory field of a RemindItemFragment from a provider stored at construction.
 * Callers get an injector through create and then call injectMembers for each fragment. Each call
 * asks the provider again, so whether fragments share one factory depends on that provider. Both
 * create and injectMembers first offer the call to the Robust patch proxy and run their own body
 * only when no patch handles it.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindItemFragment_MembersInjector implements MembersInjector<RemindItemFragment> {
  // Robust patch hook that each PatchProxy.proxy call in this class reads; a patch assigns it to
  // take over methods here.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RemindItemFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemindItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // A static call passes null as the receiver and true as the static flag, along with the
    // provider and its class, so a patch gets the same input.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 11624, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    } else {
    return new RemindItemFragment_MembersInjector(viewModelFactoryProvider);
    }
  }

  @Override
  public void injectMembers(RemindItemFragment instance) {
    // When the proxy reports the call as handled, nothing is assigned here and setting the field
    // is left to the patch.
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11625, new Class[]{RemindItemFragment.class}, Void.TYPE).isSupported) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
  }

  public static void injectViewModelFactory(RemindItemFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

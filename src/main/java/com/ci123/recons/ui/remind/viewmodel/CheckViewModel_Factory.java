/*
 * Constructs CheckViewModel instances, each given the RemindRepository that the stored provider
 * returns when get is called. create is the static way to wrap a provider in this factory. Each
 * method asks the Robust patch proxy first and returns the proxy's result whenever a patch reports
 * that it handles the call.
 */
package com.ci123.recons.ui.remind.viewmodel;

import com.ci123.recons.repository.RemindRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckViewModel_Factory implements Factory<CheckViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public CheckViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public CheckViewModel get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11796, new Class[0], CheckViewModel.class);
    if (result.isSupported) {
      return (CheckViewModel) result.result;
    } else {
    return new CheckViewModel(remindRepositoryProvider.get());
    }
  }

  public static CheckViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    // For this static method the proxy gets a null receiver, a true static flag, the provider and
    // its class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11797, new Class[]{Provider.class}, CheckViewModel_Factory.class);
    if (result.isSupported) {
      return (CheckViewModel_Factory) result.result;
    } else {
    // Reached only when no patch handles create; each such call returns a distinct factory.
    return new CheckViewModel_Factory(remindRepositoryProvider);
    }
  }
}

/*
 * Hands out CaringToolsViewModel objects built from the RemindRepository supplied by the stored
 * provider at each get call. The static create turns a provider into a factory. Both paths run
 * through the Robust patch proxy first, and a handled call returns the patch's result without
 * building anything here.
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
public final class CaringToolsViewModel_Factory implements Factory<CaringToolsViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public CaringToolsViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public CaringToolsViewModel get() {
    // get has no arguments, so the proxy receives an empty array and an empty class list, plus
    // this factory as the receiver.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11792, new Class[0], CaringToolsViewModel.class);
    if (result.isSupported) {
      return (CaringToolsViewModel) result.result;
    } else {
    // The provider is queried on every call rather than once at construction.
    return new CaringToolsViewModel(remindRepositoryProvider.get());
    }
  }

  public static CaringToolsViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11793, new Class[]{Provider.class}, CaringToolsViewModel_Factory.class);
    if (result.isSupported) {
      return (CaringToolsViewModel_Factory) result.result;
    } else {
    return new CaringToolsViewModel_Factory(remindRepositoryProvider);
    }
  }
}

/*
 * Supplies InventoryViewModel objects, each constructed with the RemindRepository that the stored
 * provider returns at the time of the get call. create wraps a provider in a new factory. Both
 * methods first call the Robust patch proxy, which returns a replacement result when a patch
 * handles that method.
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
public final class InventoryViewModel_Factory implements Factory<InventoryViewModel> {
  // Robust patch hook consulted by get and create; a patch assigns it to redirect them.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public InventoryViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public InventoryViewModel get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11809, new Class[0], InventoryViewModel.class);
    if (result.isSupported) {
      return (InventoryViewModel) result.result;
    } else {
    // The repository is fetched per call, so whether view models share one depends on the
    // provider.
    return new InventoryViewModel(remindRepositoryProvider.get());
    }
  }

  public static InventoryViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11810, new Class[]{Provider.class}, InventoryViewModel_Factory.class);
    if (result.isSupported) {
      return (InventoryViewModel_Factory) result.result;
    } else {
    return new InventoryViewModel_Factory(remindRepositoryProvider);
    }
  }
}

/*
 * Supplies VaccineListViewModel instances, each built from the RemindRepository that its provider
 * returns when get is called.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist;

import com.ci123.recons.repository.RemindRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineListViewModel_Factory implements Factory<VaccineListViewModel> {
  /**
   * Read only inside get, so the repository is not requested until a view model is built.
   */
  private final Provider<RemindRepository> remindRepositoryProvider;
  public static ChangeQuickRedirect changeQuickRedirect;

  public VaccineListViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public VaccineListViewModel get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3651, new Class[0], VaccineListViewModel.class);
    if (proxyResult.isSupported) {
      return (VaccineListViewModel) proxyResult.result;
    }
    // Each call makes a new view model; this factory keeps no instance of its own.
    return new VaccineListViewModel(remindRepositoryProvider.get());
  }

  public static VaccineListViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 3652, new Class[]{Provider.class}, VaccineListViewModel_Factory.class);
    if (proxyResult.isSupported) {
      return (VaccineListViewModel_Factory) proxyResult.result;
    }
    // Same as calling the constructor unless a supported PatchProxy result supplies the factory.
    return new VaccineListViewModel_Factory(remindRepositoryProvider);
  }
}

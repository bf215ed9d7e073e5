/*
 * Produces BabyWeightHistoryViewModel objects on demand, passing each one the RemindRepository
 * that the held provider yields at that call. Dagger-facing code obtains the factory through the
 * static create and then calls get as often as it needs. Each method first asks the Robust patch
 * proxy, which can supply the return value in place of the body shown here.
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
public final class BabyWeightHistoryViewModel_Factory implements Factory<BabyWeightHistoryViewModel> {
  // Robust redirect read by get and create; a patch assigns it to take over either method.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public BabyWeightHistoryViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public BabyWeightHistoryViewModel get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11785, new Class[0], BabyWeightHistoryViewModel.class);
    if (result.isSupported) {
      return (BabyWeightHistoryViewModel) result.result;
    } else {
    // A new view model is built on every call that is not patched; this factory keeps no instance.
    return new BabyWeightHistoryViewModel(remindRepositoryProvider.get());
    }
  }

  public static BabyWeightHistoryViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11786, new Class[]{Provider.class}, BabyWeightHistoryViewModel_Factory.class);
    if (result.isSupported) {
      return (BabyWeightHistoryViewModel_Factory) result.result;
    } else {
    return new BabyWeightHistoryViewModel_Factory(remindRepositoryProvider);
    }
  }
}

/*
 * Builds FetalMovementHistoryViewModel objects around a RemindRepository, fetched from the held
 * provider each time get runs. Callers obtain the factory through the static create, which stores
 * the given provider. Both create and get pass through the Robust patch proxy first and fall back
 * to their own body only when no patch claims the call.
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
public final class FetalMovementHistoryViewModel_Factory implements Factory<FetalMovementHistoryViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public FetalMovementHistoryViewModel_Factory(
      Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public FetalMovementHistoryViewModel get() {
    // A patch's result is cast to FetalMovementHistoryViewModel; any other returned type raises a
    // ClassCastException here.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11802, new Class[0], FetalMovementHistoryViewModel.class);
    if (result.isSupported) {
      return (FetalMovementHistoryViewModel) result.result;
    } else {
    // A new view model is built on each unpatched call, and the repository comes from whatever the
    // provider returns now.
    return new FetalMovementHistoryViewModel(remindRepositoryProvider.get());
    }
  }

  public static FetalMovementHistoryViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11803, new Class[]{Provider.class}, FetalMovementHistoryViewModel_Factory.class);
    if (result.isSupported) {
      return (FetalMovementHistoryViewModel_Factory) result.result;
    } else {
    return new FetalMovementHistoryViewModel_Factory(remindRepositoryProvider);
    }
  }
}

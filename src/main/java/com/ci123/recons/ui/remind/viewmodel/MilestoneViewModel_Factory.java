/*
 * Makes MilestoneViewModel objects, handing each the RemindRepository that the stored provider
 * gives when get is called. The static create wraps a provider in this factory. Every call to
 * either method goes first to the Robust patch proxy and uses the patch's result if the proxy
 * reports the call as supported.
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
public final class MilestoneViewModel_Factory implements Factory<MilestoneViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public MilestoneViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public MilestoneViewModel get() {
    // No arguments, so the proxy gets an empty array and an empty class list, with false marking
    // an instance call.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11817, new Class[0], MilestoneViewModel.class);
    if (result.isSupported) {
      return (MilestoneViewModel) result.result;
    } else {
    // Each unpatched call creates a new view model, and the factory holds no reference to it.
    return new MilestoneViewModel(remindRepositoryProvider.get());
    }
  }

  public static MilestoneViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11818, new Class[]{Provider.class}, MilestoneViewModel_Factory.class);
    if (result.isSupported) {
      return (MilestoneViewModel_Factory) result.result;
    } else {
    return new MilestoneViewModel_Factory(remindRepositoryProvider);
    }
  }
}

/*
 * Creates BabyNoticesViewModel objects, each wrapping the RemindRepository that the stored
 * provider returns when get runs. The static create builds the factory around that provider.
 * Before doing its own work, each method calls the Robust patch proxy. When the proxy reports the
 * call as supported, its result is cast and returned instead.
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
public final class BabyNoticesViewModel_Factory implements Factory<BabyNoticesViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public BabyNoticesViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public BabyNoticesViewModel get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11782, new Class[0], BabyNoticesViewModel.class);
    if (result.isSupported) {
      return (BabyNoticesViewModel) result.result;
    } else {
    // The repository is fetched on each call, so whether view models share one depends on the
    // provider's scope.
    return new BabyNoticesViewModel(remindRepositoryProvider.get());
    }
  }

  public static BabyNoticesViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11783, new Class[]{Provider.class}, BabyNoticesViewModel_Factory.class);
    if (result.isSupported) {
      return (BabyNoticesViewModel_Factory) result.result;
    } else {
    return new BabyNoticesViewModel_Factory(remindRepositoryProvider);
    }
  }
}

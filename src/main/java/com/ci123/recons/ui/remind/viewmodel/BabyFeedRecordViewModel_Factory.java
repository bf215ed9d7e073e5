/*
 * Supplies BabyFeedRecordViewModel objects. Each get call constructs a new view model around
 * whatever RemindRepository the provider returns at that moment, and the factory caches nothing.
 * create wraps a provider in a factory. Each of the two methods lets the Robust patch proxy answer
 * first and builds the object itself only when no patch handles the call.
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
public final class BabyFeedRecordViewModel_Factory implements Factory<BabyFeedRecordViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public BabyFeedRecordViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public BabyFeedRecordViewModel get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11772, new Class[0], BabyFeedRecordViewModel.class);
    if (result.isSupported) {
      return (BabyFeedRecordViewModel) result.result;
    } else {
    return new BabyFeedRecordViewModel(remindRepositoryProvider.get());
    }
  }

  public static BabyFeedRecordViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    // Static call: the receiver is null and the flag is true. The provider and its class are
    // forwarded so a patch can build the factory from the same input.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11773, new Class[]{Provider.class}, BabyFeedRecordViewModel_Factory.class);
    if (result.isSupported) {
      return (BabyFeedRecordViewModel_Factory) result.result;
    } else {
    return new BabyFeedRecordViewModel_Factory(remindRepositoryProvider);
    }
  }
}

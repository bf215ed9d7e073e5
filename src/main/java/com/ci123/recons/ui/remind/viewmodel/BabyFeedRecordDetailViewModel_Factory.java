/*
 * Builds BabyFeedRecordDetailViewModel instances, each around a RemindRepository taken from the
 * stored provider when get is called. create is the static entry that wraps a provider in a new
 * factory. Both get and create first hand the call to the Robust patch proxy. They return the
 * patch's result when it reports the call as handled and fall back to their own body otherwise.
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
public final class BabyFeedRecordDetailViewModel_Factory implements Factory<BabyFeedRecordDetailViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public BabyFeedRecordDetailViewModel_Factory(
      Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public BabyFeedRecordDetailViewModel get() {
    // get takes no arguments, so an empty array and an empty class list go to the proxy, with
    // false marking an instance call on this factory.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11766, new Class[0], BabyFeedRecordDetailViewModel.class);
    if (result.isSupported) {
      return (BabyFeedRecordDetailViewModel) result.result;
    } else {
    // The repository is fetched on every call, so whether view models share one depends on the
    // provider.
    return new BabyFeedRecordDetailViewModel(remindRepositoryProvider.get());
    }
  }

  public static BabyFeedRecordDetailViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11767, new Class[]{Provider.class}, BabyFeedRecordDetailViewModel_Factory.class);
    if (result.isSupported) {
      return (BabyFeedRecordDetailViewModel_Factory) result.result;
    } else {
    return new BabyFeedRecordDetailViewModel_Factory(remindRepositoryProvider);
    }
  }
}

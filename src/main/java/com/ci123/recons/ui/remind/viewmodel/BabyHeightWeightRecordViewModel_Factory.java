/*
 * Supplies BabyHeightWeightRecordViewModel objects through get, while create wraps a
 * RemindRepository provider in a new factory. Both methods consult the Robust patch proxy first.
 * When the proxy reports the call as handled, its result is returned and the method's own body is
 * skipped.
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
public final class BabyHeightWeightRecordViewModel_Factory implements Factory<BabyHeightWeightRecordViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public BabyHeightWeightRecordViewModel_Factory(
      Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public BabyHeightWeightRecordViewModel get() {
    // The patched result is cast to BabyHeightWeightRecordViewModel, so a patch that returns any
    // other type fails here with a ClassCastException.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11775, new Class[0], BabyHeightWeightRecordViewModel.class);
    if (result.isSupported) {
      return (BabyHeightWeightRecordViewModel) result.result;
    } else {
    // Each call that no patch handles returns a new instance built with the no-argument
    // constructor.
    return new BabyHeightWeightRecordViewModel();
    }
  }

  public static BabyHeightWeightRecordViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11776, new Class[]{Provider.class}, BabyHeightWeightRecordViewModel_Factory.class);
    if (result.isSupported) {
      return (BabyHeightWeightRecordViewModel_Factory) result.result;
    } else {
    return new BabyHeightWeightRecordViewModel_Factory(remindRepositoryProvider);
    }
  }
}

/*
 * Builds PhysicalListModel instances for the dependency injector. Each get call pulls a
 * RemindRepository from the supplied provider and passes it to a new model, and create is the
 * static entry point that yields the factory itself.
 */
package com.ci123.pregnancy.activity.physical.physicallist;

import com.ci123.recons.repository.RemindRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysicalListModel_Factory implements Factory<PhysicalListModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Queried on every get, so whether models share one repository depends on how this provider is
   * scoped.
   */
  private final Provider<RemindRepository> remindRepositoryProvider;

  public PhysicalListModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public PhysicalListModel get() {
    // A supported hot patch returns its own model, bypassing both the provider and the
    // constructor.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3371, new Class[0], PhysicalListModel.class);
    if (proxy.isSupported) {
      return (PhysicalListModel) proxy.result;

    }
    return new PhysicalListModel(remindRepositoryProvider.get());
  }

  public static PhysicalListModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    // Static method, so the patch lookup receives null as its receiver.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 3372, new Class[]{Provider.class}, PhysicalListModel_Factory.class);
    if (proxy.isSupported) {
      return (PhysicalListModel_Factory) proxy.result;

    }
    return new PhysicalListModel_Factory(remindRepositoryProvider);
  }
}

/*
 * Supplies RemindRepository objects to Dagger's Provider graph, consulting the Robust PatchProxy
 * hook before each method runs its own body. get() builds a fresh RemindRepository from
 * appExecutorsProvider.get() per call, and create() is the static entry that pairs the two
 * providers into a factory.
 */
package com.ci123.recons.repository;

import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.PregnancyService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindRepository_Factory implements Factory<RemindRepository> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PregnancyService> pregnancyServiceProvider;

  public RemindRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PregnancyService> pregnancyServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.pregnancyServiceProvider = pregnancyServiceProvider;
  }

  @Override
  public RemindRepository get() {
    // An empty argument array with this as receiver and false as the static flag describes a
    // no-argument instance call. If the hook handles it, its result is cast and returned instead.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,false, 9788, new Class[]{}, RemindRepository.class);
    if (result.isSupported) {
      return (RemindRepository) result.result;
    } else
    return new RemindRepository(appExecutorsProvider.get());
  }

  public static RemindRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PregnancyService> pregnancyServiceProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{appExecutorsProvider, pregnancyServiceProvider}, null, changeQuickRedirect,true, 9789, new Class[]{Provider.class, Provider.class}, RemindRepository_Factory.class);
    // The patched result must be a RemindRepository_Factory, or this cast throws
    // ClassCastException.
    if (result.isSupported) {
      return (RemindRepository_Factory) result.result;
    } else
    return new RemindRepository_Factory(appExecutorsProvider, pregnancyServiceProvider);
  }
}

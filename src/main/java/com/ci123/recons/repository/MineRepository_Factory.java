/*
 * Provides MineRepository objects to Dagger, with a Robust patch check in front of both the
 * instance get() and the static create(). Without a patch, get() builds a new MineRepository from
 * the executors provider on every call, and create() wraps the two providers in a new factory.
 */
package com.ci123.recons.repository;

import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.PregnancyService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRepository_Factory implements Factory<MineRepository> {
  /**
   * Shared static redirect read by both proxied methods below; patching it affects all instances
   * of this factory.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PregnancyService> pregnancyServiceProvider;

  public MineRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PregnancyService> pregnancyServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.pregnancyServiceProvider = pregnancyServiceProvider;
  }

  @Override
  public MineRepository get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,false, 9674, new Class[]{}, MineRepository.class);
    if (result.isSupported) {
      return (MineRepository) result.result;
    } else
    return new MineRepository(appExecutorsProvider.get());
  }

  public static MineRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PregnancyService> pregnancyServiceProvider) {
    // A null receiver and a true flag describe a static call. When the hook supports it, its
    // object replaces the factory that create() would otherwise build.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{appExecutorsProvider, pregnancyServiceProvider}, null, changeQuickRedirect,true, 9675, new Class[]{Provider.class, Provider.class}, MineRepository_Factory.class);
    if (result.isSupported) {
      return (MineRepository_Factory) result.result;
    } else
    return new MineRepository_Factory(appExecutorsProvider, pregnancyServiceProvider);
  }
}

/*
 * Builds KotlinRepository objects. get() takes one AppExecutors and one KotlinPregnancyService
 * from the stored providers on each call and passes them to the constructor in that order, while
 * create() wraps two providers in a new factory. Both methods first offer the call to the Robust
 * PatchProxy under their own method index and return the patch's result when it handles the call.
 */
package com.ci123.kotlin.repositiory;

import com.ci123.kotlin.api.KotlinPregnancyService;
import com.ci123.recons.AppExecutors;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 与KotlinRepository相关生成
 */

public final class KotlinRepository_Factory implements Factory<KotlinRepository> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Providers are stored rather than values, so every get() asks them again; whether those calls
   * return shared objects depends on the providers passed in.
   */
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<KotlinPregnancyService> kotlinPregnancyServiceProvider;

  public KotlinRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<KotlinPregnancyService> kotlinPregnancyServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.kotlinPregnancyServiceProvider = kotlinPregnancyServiceProvider;
  }

  @Override
  public KotlinRepository get() {
    // A patch that handles index 1327 returns its own repository, and neither provider is
    // consulted.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1327, new Class[0], KotlinRepository.class);
    if (proxyResult.isSupported) {
      return (KotlinRepository) proxyResult.result;
    }
    // The argument order must match the KotlinRepository constructor, with executors first and the
    // service second; unlike a provides method, no null check is applied here.
    return new KotlinRepository(
            appExecutorsProvider.get(), kotlinPregnancyServiceProvider.get());
  }

  public static KotlinRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
                                                Provider<KotlinPregnancyService> kotlinPregnancyServiceProvider) {
    // The two Provider class entries describe the parameter types to the patch, and index 1328
    // keeps create() distinct from get().
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{appExecutorsProvider, kotlinPregnancyServiceProvider}, null, changeQuickRedirect, true, 1328, new Class[]{Provider.class, Provider.class}, KotlinRepository_Factory.class);
    if (proxyResult.isSupported) {
      return (KotlinRepository_Factory) proxyResult.result;
    }
    return new KotlinRepository_Factory(appExecutorsProvider, kotlinPregnancyServiceProvider);
  }
}

/*
 * Builds CommunityRepository objects for Dagger through a Provider, and routes each method through
 * the Robust PatchProxy hook first. The constructor or create() stores two providers. get() asks
 * the patch hook and, if it reports no support, builds a new CommunityRepository from
 * appExecutorsProvider.get(). So each get() call yields a fresh repository unless a patch supplies
 * one.
 */
package com.ci123.recons.repository;

import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.PregnancyService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityRepository_Factory implements Factory<CommunityRepository> {
  /**
   * Static redirect passed to every PatchProxy.proxy call in this class. It is shared by all
   * instances, so a patch installed here changes the behaviour of every
   * CommunityRepository_Factory at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PregnancyService> pregnancyServiceProvider;

  public CommunityRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PregnancyService> pregnancyServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.pregnancyServiceProvider = pregnancyServiceProvider;
  }

  @Override
  public CommunityRepository get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,false, 9642, new Class[]{}, CommunityRepository.class);
    if (result.isSupported) {
      return (CommunityRepository) result.result;
    } else
    return new CommunityRepository(appExecutorsProvider.get());
  }

  public static CommunityRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PregnancyService> pregnancyServiceProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{appExecutorsProvider, pregnancyServiceProvider}, null, changeQuickRedirect,true, 9643, new Class[]{Provider.class, Provider.class}, CommunityRepository_Factory.class);
    if (result.isSupported) {
      return (CommunityRepository_Factory) result.result;
    } else
    return new CommunityRepository_Factory(appExecutorsProvider, pregnancyServiceProvider);
  }
}

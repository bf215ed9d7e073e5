/*
 * Builds ExpertViewModel instances. get() asks the stored provider for a KotlinRepository and
 * passes it to the view model's constructor, while create() wraps a provider in a new factory.
 * Both methods first offer the call to the Robust PatchProxy under their own method index and
 * return the patch's result if it handles the call.
 */
package com.ci123.kotlin.ui.expert;

import com.ci123.kotlin.repositiory.KotlinRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 与ViewModel工厂类相关生成
 */

public final class ExpertViewModel_Factory implements Factory<ExpertViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds a provider rather than a repository, so each get() fetches one again; whether
   * repositories are shared depends on this provider.
   */
  private final Provider<KotlinRepository> kotlinExpertRepositoryProvider;

  public ExpertViewModel_Factory(Provider<KotlinRepository> kotlinExpertRepositoryProvider) {
    this.kotlinExpertRepositoryProvider = kotlinExpertRepositoryProvider;
  }

  @Override
  public ExpertViewModel get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1370, new Class[0], ExpertViewModel.class);
    if (proxyResult.isSupported) {
      return (ExpertViewModel) proxyResult.result;
    }
    // Each call builds a new ExpertViewModel, and this factory keeps no instance of its own.
    return new ExpertViewModel(
        kotlinExpertRepositoryProvider.get());
  }

  public static ExpertViewModel_Factory create(
      Provider<KotlinRepository> kotlinExpertRepositoryProvider) {
    // Index 1371 keeps create() separate from get()'s 1370 in the patch, and the single Provider
    // class entry matches the single parameter.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{kotlinExpertRepositoryProvider}, null, changeQuickRedirect, true, 1371, new Class[]{Provider.class}, ExpertViewModel_Factory.class);
    if (proxyResult.isSupported) {
      return (ExpertViewModel_Factory) proxyResult.result;
    }
    return new ExpertViewModel_Factory(kotlinExpertRepositoryProvider);
  }
}

/*
 * Builds HotViewModel objects for Dagger: create wraps a CommunityRepository provider in a new
 * factory, and every get call asks that provider for a repository and passes it to a fresh
 * HotViewModel constructor. Before doing their own work, both methods hand their arguments to the
 * Robust PatchProxy, and when it reports isSupported they return its result, cast to the expected
 * type, instead.
 */
package com.ci123.recons.ui.search.viewmodel;

import com.ci123.recons.repository.CommunityRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotViewModel_Factory implements Factory<HotViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Read on each get call, not at construction, so a repository is resolved separately for every
   * view model built.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public HotViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider) {  
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public HotViewModel get() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12108, new Class[0], HotViewModel.class);
    if (result.isSupported) {
       return (HotViewModel) result.result;
    }  return new HotViewModel(communityRepositoryProvider.get());
  }

  public static HotViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{communityRepositoryProvider}, null, changeQuickRedirect, true, 12109, new Class[]{Provider.class}, HotViewModel_Factory.class);
    if (result.isSupported) {
       return (HotViewModel_Factory) result.result;
     }
    return new HotViewModel_Factory(communityRepositoryProvider);
  }
}

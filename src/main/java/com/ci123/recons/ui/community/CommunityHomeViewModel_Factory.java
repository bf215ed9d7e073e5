/*
 * Creates CommunityHomeViewModel objects for Dagger from a CommunityRepository provider, offering
 * each method to the Robust patch hook first. get() builds a new view model around
 * communityRepositoryProvider.get() per call, while create() returns a factory wrapping the given
 * provider.
 */
package com.ci123.recons.ui.community;

import com.ci123.recons.repository.CommunityRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityHomeViewModel_Factory implements Factory<CommunityHomeViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public CommunityHomeViewModel_Factory(
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public CommunityHomeViewModel get() {
    // If the hook supports this call, its result must be a CommunityHomeViewModel for the cast
    // below. In that case the repository provider is not read.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,false, 9882, new Class[]{}, CommunityHomeViewModel.class);
    if (result.isSupported) {
      return (CommunityHomeViewModel) result.result;
    } else
    return new CommunityHomeViewModel(communityRepositoryProvider.get());
  }

  /**
   * Static entry point; its patch check passes the provider as the single argument, so a patch can
   * inspect or replace it before a factory exists.
   */
  public static CommunityHomeViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{communityRepositoryProvider}, null, changeQuickRedirect,true, 9883, new Class[]{Provider.class}, CommunityHomeViewModel_Factory.class);
    if (result.isSupported) {
      return (CommunityHomeViewModel_Factory) result.result;
    } else
    return new CommunityHomeViewModel_Factory(communityRepositoryProvider);
  }
}

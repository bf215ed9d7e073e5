/*
 * Produces SearchFoodResultViewModel objects, each built on a CommunityRepository taken from a
 * provider. create stores that provider in a new factory, and each get call pulls a repository
 * from it and constructs a fresh view model. Both methods first pass their call to the Robust
 * PatchProxy and return its result instead when isSupported is true.
 */
package com.ci123.recons.ui.search.viewmodel;

import com.ci123.recons.repository.CommunityRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFoodResultViewModel_Factory implements Factory<SearchFoodResultViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public SearchFoodResultViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider) {  
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public SearchFoodResultViewModel get() {  
    // No arguments are forwarded, hence the empty Object and Class arrays; the last argument gives
    // the type the patch result must have.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12120, new Class[0], SearchFoodResultViewModel.class);
    if (result.isSupported) {
       return (SearchFoodResultViewModel) result.result;
    }  return new SearchFoodResultViewModel(communityRepositoryProvider.get());
  }

  public static SearchFoodResultViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{communityRepositoryProvider}, null, changeQuickRedirect, true, 12121, new Class[]{Provider.class}, SearchFoodResultViewModel_Factory.class);
    if (result.isSupported) {
       return (SearchFoodResultViewModel_Factory) result.result;
     }
    return new SearchFoodResultViewModel_Factory(communityRepositoryProvider);
  }
}

/*
 * Builds SearchPostResultViewModel objects for Dagger from a CommunityRepository provider. create
 * wraps the provider in a new factory, and each get call fetches a repository and passes it to a
 * fresh view model. Both methods give the Robust PatchProxy the first chance to answer and return
 * its result when isSupported is set.
 */
package com.ci123.recons.ui.search.viewmodel;

import com.ci123.recons.repository.CommunityRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPostResultViewModel_Factory implements Factory<SearchPostResultViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public SearchPostResultViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider) {  
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public SearchPostResultViewModel get() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12124, new Class[0], SearchPostResultViewModel.class);
    if (result.isSupported) {
       return (SearchPostResultViewModel) result.result;
    }  return new SearchPostResultViewModel(communityRepositoryProvider.get());
  }

  public static SearchPostResultViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider) {  
    // A null target and a true flag are used here, as in each static create, while get passes this
    // and false.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{communityRepositoryProvider}, null, changeQuickRedirect, true, 12125, new Class[]{Provider.class}, SearchPostResultViewModel_Factory.class);
    if (result.isSupported) {
       return (SearchPostResultViewModel_Factory) result.result;
     }
    return new SearchPostResultViewModel_Factory(communityRepositoryProvider);
  }
}

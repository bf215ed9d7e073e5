/*
 * Makes SearchQuestionResultViewModel objects that each receive a CommunityRepository. The static
 * create method packs the repository provider into a new factory, and get asks that provider for a
 * repository on every call before building a new view model. Each method first calls the Robust
 * PatchProxy and returns the patched value instead when isSupported is true.
 */
package com.ci123.recons.ui.search.viewmodel;

import com.ci123.recons.repository.CommunityRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchQuestionResultViewModel_Factory implements Factory<SearchQuestionResultViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public SearchQuestionResultViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider) {  
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public SearchQuestionResultViewModel get() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12127, new Class[0], SearchQuestionResultViewModel.class);
    if (result.isSupported) {
       return (SearchQuestionResultViewModel) result.result;
    }  return new SearchQuestionResultViewModel(communityRepositoryProvider.get());
  }

  /**
   * The provider is not checked for null here; a null provider shows up only later, as a
   * NullPointerException when an unpatched get calls it.
   */
  public static SearchQuestionResultViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{communityRepositoryProvider}, null, changeQuickRedirect, true, 12128, new Class[]{Provider.class}, SearchQuestionResultViewModel_Factory.class);
    if (result.isSupported) {
       return (SearchQuestionResultViewModel_Factory) result.result;
     }
    return new SearchQuestionResultViewModel_Factory(communityRepositoryProvider);
  }
}

/*
 * Creates SearchArticleResultViewModel objects backed by a CommunityRepository. The static create
 * method stores the repository provider in a new factory, and later get calls draw one repository
 * from it per call and build a new view model around it. Each method first routes through the
 * Robust PatchProxy and returns the patched value when isSupported is true.
 */
package com.ci123.recons.ui.search.viewmodel;

import com.ci123.recons.repository.CommunityRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchArticleResultViewModel_Factory implements Factory<SearchArticleResultViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public SearchArticleResultViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider) {  
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public SearchArticleResultViewModel get() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12112, new Class[0], SearchArticleResultViewModel.class);
    if (result.isSupported) {
       return (SearchArticleResultViewModel) result.result;
    }  return new SearchArticleResultViewModel(communityRepositoryProvider.get());
  }

  /**
   * Static, so a caller can get a factory without naming the constructor; when patched, create
   * returns whatever object the patch supplies rather than a new factory.
   */
  public static SearchArticleResultViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{communityRepositoryProvider}, null, changeQuickRedirect, true, 12113, new Class[]{Provider.class}, SearchArticleResultViewModel_Factory.class);
    if (result.isSupported) {
       return (SearchArticleResultViewModel_Factory) result.result;
     }
    return new SearchArticleResultViewModel_Factory(communityRepositoryProvider);
  }
}

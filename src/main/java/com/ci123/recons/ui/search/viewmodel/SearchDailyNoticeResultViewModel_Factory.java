/*
 * Produces SearchDailyNoticeResultViewModel objects on demand. A factory is made through create or
 * the constructor with a CommunityRepository provider, and each get call takes a repository from
 * that provider and passes it to a new view model. Both get and create first offer the call to the
 * Robust PatchProxy and return its result when isSupported is set.
 */
package com.ci123.recons.ui.search.viewmodel;

import com.ci123.recons.repository.CommunityRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDailyNoticeResultViewModel_Factory implements Factory<SearchDailyNoticeResultViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The factory keeps no cached value, so view models share one repository only if the provider
   * itself returns the same object each time.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  public SearchDailyNoticeResultViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider) {  
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public SearchDailyNoticeResultViewModel get() {  
    // The patch result is cast without a type check, so a patched get must yield a
    // SearchDailyNoticeResultViewModel or a ClassCastException follows.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12117, new Class[0], SearchDailyNoticeResultViewModel.class);
    if (result.isSupported) {
       return (SearchDailyNoticeResultViewModel) result.result;
    }  return new SearchDailyNoticeResultViewModel(communityRepositoryProvider.get());
  }

  public static SearchDailyNoticeResultViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{communityRepositoryProvider}, null, changeQuickRedirect, true, 12118, new Class[]{Provider.class}, SearchDailyNoticeResultViewModel_Factory.class);
    if (result.isSupported) {
       return (SearchDailyNoticeResultViewModel_Factory) result.result;
     }
    return new SearchDailyNoticeResultViewModel_Factory(communityRepositoryProvider);
  }
}

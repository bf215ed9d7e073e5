/*
 * Builds CalendarViewModel instances: get() takes a CommunityRepository from the held provider and
 * passes it to the constructor, and create() is the static way to obtain the factory. Both methods
 * first call PatchProxy, and when its result reports isSupported that result is returned and the
 * normal body is skipped.
 */
package com.ci123.recons.widget.calendar.viewmodel;

import com.ci123.recons.repository.CommunityRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  public CalendarViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13393, new Class[0], CalendarViewModel.class);
    if (proxyResult.isSupported) {
      return (CalendarViewModel) proxyResult.result;
    } else {
      // A new view model is built on every call and nothing is cached here, so any scoping has to
      // come from whatever wraps this factory.
      return new CalendarViewModel(communityRepositoryProvider.get());
    }
  }

  public static CalendarViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{communityRepositoryProvider}, null, changeQuickRedirect, true, 13394, new Class[]{Provider.class}, CalendarViewModel_Factory.class);
    if (proxyResult.isSupported) {
      return (CalendarViewModel_Factory) proxyResult.result;
    } else {
      return new CalendarViewModel_Factory(communityRepositoryProvider);
    }
  }
}

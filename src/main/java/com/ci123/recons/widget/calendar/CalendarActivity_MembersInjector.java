/*
 * Dagger members injector that assigns a ViewModelProvider.Factory to a CalendarActivity's factory
 * field. create wraps the provider, and injectMembers fetches one factory from it and hands it to
 * injectFactory, unless the Robust patch hook handles the call first.
 */
package com.ci123.recons.widget.calendar;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CalendarActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CalendarActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{factoryProvider},null,changeQuickRedirect,true,13296,new Class[]{Provider.class},MembersInjector.class);
      if(patchProxyResult.isSupported){
          return (MembersInjector) patchProxyResult.result;
      }
    return new CalendarActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance){
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,13297,new Class[]{CalendarActivity.class},void.class);
      // Skipped entirely when a patch handles the call, which leaves the factory field as it was.
      if(!patchProxyResult.isSupported){
          injectFactory(instance, factoryProvider.get());
      }
  }

  /**
   * Plain field assignment that can also be called directly, without going through the provider.
   */
  public static void injectFactory(CalendarActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Fills a NoticeListActivity's ViewModelProvider.Factory field from a Provider held since
 * construction. injectMembers calls get() and hands the value to a static setter. Both create and
 * injectMembers defer to PatchProxy when it reports support.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
   public static ChangeQuickRedirect changeQuickRedirect;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public NoticeListActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<NoticeListActivity> create(Provider<ViewModelProvider.Factory> provider) {
      // The receiver is null since this is a static method; with no supported result, create
      // builds the injector from the provider.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 10957, new Class[]{Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new NoticeListActivity_MembersInjector(provider);
   }

   @Override
   public void injectMembers(NoticeListActivity activity) {
      // Nothing is assigned when the proxy result is supported.
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10958, new Class[]{NoticeListActivity.class}, Void.TYPE).isSupported) {
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
      }

   }

   public static void injectViewModelFactory(NoticeListActivity instance, ViewModelProvider.Factory viewModelFactory) {
      // Replaces whatever value the field held before.
      instance.viewModelFactory = viewModelFactory;
   }
}

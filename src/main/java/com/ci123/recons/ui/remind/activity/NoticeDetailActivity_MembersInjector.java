/*
 * Sets the ViewModelProvider.Factory field on a NoticeDetailActivity from a Provider kept since
 * construction. injectMembers fetches the value and the static setter stores it. Before each of
 * create and injectMembers does its normal work, it checks whether PatchProxy reports the call as
 * supported.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
   public static ChangeQuickRedirect changeQuickRedirect;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public NoticeDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<NoticeDetailActivity> create(Provider<ViewModelProvider.Factory> provider) {
      // A supported result is cast to MembersInjector and returned as is; otherwise a fresh
      // injector is made.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 10948, new Class[]{Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new NoticeDetailActivity_MembersInjector(provider);
   }

   @Override
   public void injectMembers(NoticeDetailActivity activity) {
      // get() runs at each injection, so repeated injections may store different factory instances
      // if the provider yields them.
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10949, new Class[]{NoticeDetailActivity.class}, Void.TYPE).isSupported) {
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
      }

   }

   public static void injectViewModelFactory(NoticeDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
      // The field must not be private for this assignment to compile.
      instance.viewModelFactory = viewModelFactory;
   }
}

/*
 * Gives an MmDiscussionDetailActivity its ViewModelProvider.Factory. A Provider is stored at
 * construction and queried each time injectMembers runs, and a static setter makes the field
 * write. create and injectMembers both let a supported PatchProxy result take the place of their
 * own body.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MmDiscussionDetailActivity_MembersInjector implements MembersInjector<MmDiscussionDetailActivity> {
   public static ChangeQuickRedirect changeQuickRedirect;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public MmDiscussionDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<MmDiscussionDetailActivity> create(Provider<ViewModelProvider.Factory> provider) {
      // Only when the proxy result is unsupported is a new injector built around the provider.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 10825, new Class[]{Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new MmDiscussionDetailActivity_MembersInjector(provider);
   }

   @Override
   public void injectMembers(MmDiscussionDetailActivity activity) {
      // A null activity passes this check and then fails in the setter with a
      // NullPointerException.
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10826, new Class[]{MmDiscussionDetailActivity.class}, Void.TYPE).isSupported) {
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
      }

   }

   public static void injectViewModelFactory(MmDiscussionDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
      // Overwrites any earlier value on the instance without checking for one.
      instance.viewModelFactory = viewModelFactory;
   }
}

/*
 * Sets the ViewModelProvider.Factory field of a MilestoneActivity from a Provider captured in the
 * constructor. create builds the injector and injectMembers makes the assignment. Each first calls
 * PatchProxy.proxy and, when that reports support, returns or stops in place of its normal path.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilestoneActivity_MembersInjector implements MembersInjector<MilestoneActivity> {
   public static ChangeQuickRedirect changeQuickRedirect;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public MilestoneActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<MilestoneActivity> create(Provider<ViewModelProvider.Factory> provider) {
      // When isSupported is false, a plain injector wraps the given provider; otherwise the
      // patched value is cast to MembersInjector without any type check.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 10732, new Class[]{Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new MilestoneActivity_MembersInjector(provider);
   }

   @Override
   public void injectMembers(MilestoneActivity activity) {
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10733, new Class[]{MilestoneActivity.class}, Void.TYPE).isSupported) {
         // The factory is fetched at each injection, and this injector does not cache it.
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
      }

   }

   public static void injectViewModelFactory(MilestoneActivity instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}

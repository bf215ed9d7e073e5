/*
 * Injects a ViewModelProvider.Factory and a fragment DispatchingAndroidInjector into an
 * MmDiscussionImagesDetailActivity. Construction and create both take the factory provider before
 * the dispatcher provider. injectMembers keeps that order: it fetches one value from each Provider
 * and stores it through the matching static setter. A PatchProxy.proxy call opens create and
 * injectMembers, and a supported result replaces or suppresses their normal work.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MmDiscussionImagesDetailActivity_MembersInjector implements MembersInjector<MmDiscussionImagesDetailActivity> {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The declaration order here does not match the constructor order; the assignments below match
    * by name, not by position.
    */
   private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public MmDiscussionImagesDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
   }

   public static MembersInjector<MmDiscussionImagesDetailActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<DispatchingAndroidInjector<Fragment>> provider1) {
      // The type array lists Provider.class twice, so a patch sees the two providers only by their
      // position: the factory first, then the dispatcher.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider1}, null, changeQuickRedirect, true, 10848, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new MmDiscussionImagesDetailActivity_MembersInjector(provider, provider1);
   }

   @Override
   public void injectMembers(MmDiscussionImagesDetailActivity activity) {
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10849, new Class[]{MmDiscussionImagesDetailActivity.class}, Void.TYPE).isSupported) {
         // If the factory provider throws, the dispatcher field stays unset because its get() is
         // never reached.
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
         injectDispatchingAndroidInjector(activity, this.dispatchingAndroidInjectorProvider.get());
      }

   }

   public static void injectViewModelFactory(MmDiscussionImagesDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void injectDispatchingAndroidInjector(MmDiscussionImagesDetailActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
      // Because it is public and static, callers can set this one field on its own, skipping
      // injectMembers and its PatchProxy check.
      instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
   }
}

/*
 * Assigns a ViewModelProvider.Factory and a fragment DispatchingAndroidInjector to an
 * MmDiscussionActivity. The constructor and create take the factory provider first and the
 * dispatcher provider second, which is the reverse of the field declarations. injectMembers sets
 * the fields in that factory-then-dispatcher order. Both create and injectMembers only do their
 * own work after PatchProxy reports no support.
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

public final class MmDiscussionActivity_MembersInjector implements MembersInjector<MmDiscussionActivity> {
   public static ChangeQuickRedirect changeQuickRedirect;
   private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   /**
    * The parameter order differs from the field order; because the generic types differ, a swapped
    * pair fails to compile.
    */
   public MmDiscussionActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
   }

   public static MembersInjector<MmDiscussionActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<DispatchingAndroidInjector<Fragment>> provider1) {
      // Forwarding is positional: provider becomes the factory provider and provider1 the
      // dispatcher provider.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider1}, null, changeQuickRedirect, true, 10737, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new MmDiscussionActivity_MembersInjector(provider, provider1);
   }

   @Override
   public void injectMembers(MmDiscussionActivity activity) {
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10738, new Class[]{MmDiscussionActivity.class}, Void.TYPE).isSupported) {
         // The factory goes in first, so if its provider throws, the dispatcher field is never
         // assigned.
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
         injectDispatchingAndroidInjector(activity, this.dispatchingAndroidInjectorProvider.get());
      }

   }

   public static void injectViewModelFactory(MmDiscussionActivity instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   /**
    * This direct write needs the activity's field to be visible from this package.
    */
   public static void injectDispatchingAndroidInjector(MmDiscussionActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
      instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
   }
}

/*
 * Gives a MessageActivity three dependencies: a fragment DispatchingAndroidInjector, a
 * UniReplyViewModel and a ViewModelProvider.Factory. Each comes from its own Provider, captured at
 * construction. injectMembers fetches them in that fixed order and hands each to a static setter
 * that assigns the matching activity field. create and injectMembers both check PatchProxy first
 * and run their own body only when the returned result is not marked supported.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.viewmodel.UniReplyViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
   /**
    * Shared hook field read by both PatchProxy.proxy calls below.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
   private final Provider<UniReplyViewModel> uniReplyViewModelProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public MessageActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<UniReplyViewModel> uniReplyViewModelProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
      this.uniReplyViewModelProvider = uniReplyViewModelProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<MessageActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<UniReplyViewModel> provider1, Provider<ViewModelProvider.Factory> provider2) {
      // The three arguments show up as three identical Provider.class entries in the type array,
      // so only their position separates them; create and the constructor use the same order:
      // dispatcher, view model, factory.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider1, provider2}, null, changeQuickRedirect, true, 10638, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new MessageActivity_MembersInjector(provider, provider1, provider2);
   }

   @Override
   public void injectMembers(MessageActivity activity) {
      // Each get() runs just before its setter, so if a provider throws, the fields set earlier
      // stay set and the later ones stay unassigned.
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10639, new Class[]{MessageActivity.class}, Void.TYPE).isSupported) {
         injectDispatchingAndroidInjector(activity, this.dispatchingAndroidInjectorProvider.get());
         injectUniReplyViewModel(activity, this.uniReplyViewModelProvider.get());
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
      }

   }

   public static void injectDispatchingAndroidInjector(MessageActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
      instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
   }

   /**
    * The setters are public and static, so a single field can be filled without building the whole
    * injector.
    */
   public static void injectUniReplyViewModel(MessageActivity instance, UniReplyViewModel uniReplyViewModel) {
      instance.uniReplyViewModel = uniReplyViewModel;
   }

   public static void injectViewModelFactory(MessageActivity instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}

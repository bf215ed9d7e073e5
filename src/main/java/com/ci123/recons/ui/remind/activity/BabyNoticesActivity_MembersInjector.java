/*
 * Injects a BabyNoticesActivity with two values, each from its own Provider. A
 * ViewModelProvider.Factory goes into viewModelFactory, and a DispatchingAndroidInjector of
 * support-library Fragments goes into dispatchingAndroidInjector. create wraps both Providers, and
 * injectMembers gets the factory first, then the dispatching injector, writing each through a
 * static setter. create and injectMembers consult PatchProxy with changeQuickRedirect before
 * anything else and skip their bodies when the proxy result is supported.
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

public final class BabyNoticesActivity_MembersInjector implements MembersInjector<BabyNoticesActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public BabyNoticesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BabyNoticesActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    // Both Providers go to the redirect in parameter order, matched by the two Provider.class
    // entries.
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{viewModelFactoryProvider,dispatchingAndroidInjectorProvider},null,changeQuickRedirect,true,10551,new Class[]{Provider.class,Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new BabyNoticesActivity_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BabyNoticesActivity instance) {
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10552,new Class[]{BabyNoticesActivity.class},Void.TYPE).isSupported){
      return;
    }
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DispatchingAndroidInjector is the dagger.android type that picks an injector for each
    // Fragment by its class. This injector only stores it and does not use it itself.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectViewModelFactory(BabyNoticesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatchingAndroidInjector(BabyNoticesActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

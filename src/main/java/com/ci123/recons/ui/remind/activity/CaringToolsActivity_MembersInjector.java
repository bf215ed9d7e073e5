/*
 * Puts a ViewModelProvider.Factory into the viewModelFactory field of a CaringToolsActivity. The
 * injector holds a single Provider, and injectMembers calls its get and forwards the value to the
 * static injectViewModelFactory, which can also be used on its own with any factory. create and
 * injectMembers first pass their arguments and signature to PatchProxy with changeQuickRedirect.
 * When supported, they return its result, or return at once without setting the field.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaringToolsActivity_MembersInjector implements MembersInjector<CaringToolsActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CaringToolsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CaringToolsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{viewModelFactoryProvider},null,changeQuickRedirect,true,10574,new Class[]{Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new CaringToolsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CaringToolsActivity instance) {
    // The instance goes in as the single argument and this injector as the target, since
    // injectMembers is not static.
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10575,new Class[]{CaringToolsActivity.class},Void.TYPE).isSupported){
      return;
    }
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CaringToolsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the ViewModelProvider.Factory field of a RemindBabyFragment through Dagger's
 * MembersInjector contract. create builds the injector around a Provider. injectMembers then pulls
 * one factory from that Provider and hands it to injectFactory, which writes the field directly.
 * Before their normal bodies, create and injectMembers ask PatchProxy whether changeQuickRedirect
 * takes over the call, and if the result is supported, its value or an early return replaces the
 * normal body.
 */
package com.ci123.recons.ui.remind;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindBabyFragment_MembersInjector implements MembersInjector<RemindBabyFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RemindBabyFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RemindBabyFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{factoryProvider},null,changeQuickRedirect,true,10389,new Class[]{Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new RemindBabyFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RemindBabyFragment instance) {
    // When the redirect handles the call, this injector leaves the fragment's factory field
    // untouched.
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10390,new Class[]{RemindBabyFragment.class},Void.TYPE).isSupported){
      return;
    }
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RemindBabyFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

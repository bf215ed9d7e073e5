/*
 * Supplies a BabyFeedDetailActivity with its ViewModelProvider.Factory. create wraps a Provider,
 * and injectMembers gets one factory from it and forwards it to injectFactory, which assigns the
 * activity's factory field. Because injectFactory is static, it can be called without an injector,
 * for example with a factory built elsewhere. create and injectMembers defer to PatchProxy first
 * and return early when changeQuickRedirect handles the call.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyFeedDetailActivity_MembersInjector implements MembersInjector<BabyFeedDetailActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

 public BabyFeedDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BabyFeedDetailActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{factoryProvider},null,changeQuickRedirect,true,10506,new Class[]{Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new BabyFeedDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BabyFeedDetailActivity instance) {
    // An early return here means this injector sets nothing, and the field depends only on the
    // redirect's handling.
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10507,new Class[]{BabyFeedDetailActivity.class},Void.TYPE).isSupported){
      return;
    }
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BabyFeedDetailActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

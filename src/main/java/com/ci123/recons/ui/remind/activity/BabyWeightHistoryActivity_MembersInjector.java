/*
 * Sets the factory field of a BabyWeightHistoryActivity to a ViewModelProvider.Factory drawn from
 * a Provider given at construction. create builds the injector, and injectMembers fetches the
 * factory and passes it to the static injectFactory. The field is written directly, so it cannot
 * be private to the activity. Both create and injectMembers first route through PatchProxy with
 * changeQuickRedirect and return its outcome when it is supported.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyWeightHistoryActivity_MembersInjector implements MembersInjector<BabyWeightHistoryActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BabyWeightHistoryActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BabyWeightHistoryActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{factoryProvider},null,changeQuickRedirect,true,10561,new Class[]{Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new BabyWeightHistoryActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BabyWeightHistoryActivity instance) {
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10562,new Class[]{BabyWeightHistoryActivity.class},Void.TYPE).isSupported){
      return;
    }
    // If the Provider's get throws, the exception propagates and the field stays as it was.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BabyWeightHistoryActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Assigns the factory field of a BabyHeightWeightRecordActivity from a stored Provider of
 * ViewModelProvider.Factory. injectMembers gets a value and hands it to injectFactory, and the
 * field write there is the only place this injector touches the activity. create and injectMembers
 * each call PatchProxy with changeQuickRedirect and their arguments first. When that call is
 * supported, they return the proxied result or nothing.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyHeightWeightRecordActivity_MembersInjector implements MembersInjector<BabyHeightWeightRecordActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BabyHeightWeightRecordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BabyHeightWeightRecordActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{factoryProvider},null,changeQuickRedirect,true,10545,new Class[]{Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new BabyHeightWeightRecordActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BabyHeightWeightRecordActivity instance) {
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10546,new Class[]{BabyHeightWeightRecordActivity.class},Void.TYPE).isSupported){
      return;
    }
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This overwrites any value the field already holds, so running injection twice leaves the
   * factory from the later call.
   */
  public static void injectFactory(BabyHeightWeightRecordActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

/*
 * Injects the factory field of a BabyFeedRecordActivity. The single Provider passed to create is
 * stored as final, so every injectMembers call on one injector draws from that same Provider,
 * calling get once and passing the result to the static injectFactory. Before their normal bodies,
 * create and injectMembers hand their arguments to PatchProxy with changeQuickRedirect and use its
 * result, or return early, if it is supported.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyFeedRecordActivity_MembersInjector implements MembersInjector<BabyFeedRecordActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BabyFeedRecordActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BabyFeedRecordActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // A supported result is returned as is, in place of a new injector.
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{factoryProvider},null,changeQuickRedirect,true,10516,new Class[]{Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new BabyFeedRecordActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BabyFeedRecordActivity instance) {
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10517,new Class[]{BabyFeedRecordActivity.class},Void.TYPE).isSupported){
      return;
    }
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BabyFeedRecordActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

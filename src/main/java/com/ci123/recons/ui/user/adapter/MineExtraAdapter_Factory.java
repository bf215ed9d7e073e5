/*
 * Supplies MineExtraAdapter objects built around a MineExtraActivity through Dagger's Factory
 * interface. The activity Provider is fixed when the factory is built and is queried on every get
 * call. Each adapter therefore receives whatever activity the provider yields at that moment. Both
 * get and the static create first let an installed Robust patch return a result.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.recons.ui.user.activity.MineExtraActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineExtraAdapter_Factory implements Factory<MineExtraAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<MineExtraActivity> activityProvider;

  public MineExtraAdapter_Factory(Provider<MineExtraActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MineExtraAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12338,new Class[0],MineExtraAdapter.class);
    if(proxyResult.isSupported){
      return (MineExtraAdapter) proxyResult.result;
    }
    // Without a patch, each call builds a new adapter. This factory caches nothing.
    return new MineExtraAdapter(activityProvider.get());
  }

  public static MineExtraAdapter_Factory create(Provider<MineExtraActivity> activityProvider) {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{activityProvider},null,changeQuickRedirect,true,12339,new Class[]{Provider.class},MineExtraAdapter_Factory.class);
    if(proxyResult.isSupported){
      return (MineExtraAdapter_Factory)proxyResult.result;
    }
    return new MineExtraAdapter_Factory(activityProvider);
  }
}

/*
 * Supplies MinePostAdapter objects built around a MinePostActivity through Dagger's Factory
 * interface. create wraps the given activity Provider in a new factory, and each get call asks
 * that provider for the activity before building a new adapter. Both methods first let an
 * installed Robust patch return a result in place of the normal path.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePostAdapter_Factory implements Factory<MinePostAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<MinePostActivity> activityProvider;

  public MinePostAdapter_Factory(Provider<MinePostActivity> activityProvider) {
    this.activityProvider=activityProvider;
  }

  @Override
  public MinePostAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12371,new Class[0],MinePostAdapter.class);
    if(proxyResult.isSupported){
      return (MinePostAdapter) proxyResult.result;
    }
    return new MinePostAdapter(activityProvider.get());
  }

  public static MinePostAdapter_Factory create(Provider<MinePostActivity> activityProvider) {
    // A patch result must be a MinePostAdapter_Factory, because it is cast to that type before it
    // is returned.
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{activityProvider},null,changeQuickRedirect,true,12372,new Class[]{Provider.class},MinePostAdapter_Factory.class);
    if(proxyResult.isSupported){
      return (MinePostAdapter_Factory) proxyResult.result;
    }
    return new MinePostAdapter_Factory(activityProvider);
  }
}

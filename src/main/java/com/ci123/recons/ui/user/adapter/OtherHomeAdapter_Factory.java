/*
 * Supplies OtherHomeAdapter objects built around an OtherHomeActivity through Dagger's Factory
 * interface. The activity Provider is stored when the factory is built, and each get call asks it
 * for the activity while building a new adapter. get and the static create both first let an
 * installed Robust patch supply their result.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherHomeAdapter_Factory implements Factory<OtherHomeAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<OtherHomeActivity> activityProvider;

  public OtherHomeAdapter_Factory(Provider<OtherHomeActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OtherHomeAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12375,new Class[0],OtherHomeAdapter.class);
    if(proxyResult.isSupported){
      return (OtherHomeAdapter) proxyResult.result;
    }
    return new OtherHomeAdapter(activityProvider.get());
  }

  public static OtherHomeAdapter_Factory create(Provider<OtherHomeActivity> activityProvider) {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{activityProvider},null,changeQuickRedirect,true,12376,new Class[]{Provider.class},OtherHomeAdapter_Factory.class);
    // Returning here skips building a new factory, so the given Provider is not stored on this
    // path.
    if(proxyResult.isSupported){
      return (OtherHomeAdapter_Factory) proxyResult.result;
    }
    return new OtherHomeAdapter_Factory(activityProvider);
  }
}

/*
 * Supplies PersonalHomeAdapter objects built around a PersonalHomeActivity through Dagger's
 * Factory interface. create wraps the given activity Provider in a new factory. Each get call asks
 * that provider for the activity and builds a new adapter. Both methods first hand the call to
 * PatchProxy and return its result when a patch supports the method.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.recons.ui.user.activity.PersonalHomeActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalHomeAdapter_Factory implements Factory<PersonalHomeAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<PersonalHomeActivity> activityProvider;

  public PersonalHomeAdapter_Factory(Provider<PersonalHomeActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PersonalHomeAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12379,new Class[0],PersonalHomeAdapter.class);
    if(proxyResult.isSupported){
      return (PersonalHomeAdapter) proxyResult.result;
    }
    // No adapter is cached, so each call returns a distinct instance tied to the activity the
    // provider yields now.
    return new PersonalHomeAdapter(activityProvider.get());
  }

  public static PersonalHomeAdapter_Factory create(Provider<PersonalHomeActivity> activityProvider) {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{activityProvider},null,changeQuickRedirect,true,12380,new Class[]{Provider.class},PersonalHomeAdapter_Factory.class);
    if(proxyResult.isSupported){
      return (PersonalHomeAdapter_Factory) proxyResult.result;
    }
    return new PersonalHomeAdapter_Factory(activityProvider);
  }
}

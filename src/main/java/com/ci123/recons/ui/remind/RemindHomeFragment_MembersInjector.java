/*
 * Sets two fields on a RemindHomeFragment: a ViewModelProvider.Factory and a RemindHomeAdapter,
 * each taken from its own Provider held since construction. create wraps the two Providers in a
 * new injector. injectMembers calls get once on each Provider and passes the values to the static
 * setters, factory first and then adapter. create and injectMembers both consult PatchProxy with
 * changeQuickRedirect first and skip their own body when the proxy result reports support.
 */
package com.ci123.recons.ui.remind;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.RemindHomeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindHomeFragment_MembersInjector implements MembersInjector<RemindHomeFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemindHomeAdapter> remindHomeAdapterProvider;

  public RemindHomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemindHomeAdapter> remindHomeAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remindHomeAdapterProvider = remindHomeAdapterProvider;
  }

  public static MembersInjector<RemindHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemindHomeAdapter> remindHomeAdapterProvider) {
    // The argument array and the Class array list both Providers in parameter order, so the
    // redirect sees the declared signature. A supported result is cast to MembersInjector and
    // returned in place of a new injector.
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{viewModelFactoryProvider,remindHomeAdapterProvider},null,changeQuickRedirect,true,10430,new Class[]{Provider.class,Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new RemindHomeFragment_MembersInjector(viewModelFactoryProvider, remindHomeAdapterProvider);
  }

  @Override
  public void injectMembers(RemindHomeFragment instance) {
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10431,new Class[]{RemindHomeFragment.class},Void.TYPE).isSupported){
      return;
    }
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // get is called again on every injection, so whether fragments share one adapter depends on
    // how the Provider is bound, not on this code.
    injectRemindHomeAdapter(instance, remindHomeAdapterProvider.get());
  }

  public static void injectViewModelFactory(RemindHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemindHomeAdapter(RemindHomeFragment instance, RemindHomeAdapter remindHomeAdapter) {
    instance.remindHomeAdapter = remindHomeAdapter;
  }
}

/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of an AddMilestoneMien. The
 * injector keeps one Provider from construction, and injectMembers calls its get once per
 * injection. The result goes to the static injectViewModelFactory, which sets the field with no
 * checks, so a null from the Provider is stored as is. create and injectMembers first call
 * PatchProxy with changeQuickRedirect and use its outcome instead when it reports support.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMilestoneMien_MembersInjector implements MembersInjector<AddMilestoneMien> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

 public AddMilestoneMien_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddMilestoneMien> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // create is static, so null is passed as the target object because there is no instance.
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{viewModelFactoryProvider},null,changeQuickRedirect,true,10472,new Class[]{Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new AddMilestoneMien_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddMilestoneMien instance) {
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10473,new Class[]{AddMilestoneMien.class},Void.TYPE).isSupported){
      return;
    }
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddMilestoneMien instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

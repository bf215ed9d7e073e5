/*
 * Gives a second add-post activity its view-model factory through Dagger. create wraps the single
 * provider in an injector, and injectMembers fetches one factory and assigns it through the static
 * setter. Both methods go to the PatchProxy hook first, and when the hook supports the call its
 * result stands in for the normal body.
 */
package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReconsAddPostActivity_MembersInjector implements MembersInjector<ReconsAddPostActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReconsAddPostActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReconsAddPostActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static call: null receiver, true flag. A supported hook result is returned instead of a new
    // injector.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModelFactoryProvider},null,changeQuickRedirect,true,10049,new Class[]{Provider.class},MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    return new ReconsAddPostActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReconsAddPostActivity instance) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10050,new Class[]{ReconsAddPostActivity.class},Void.TYPE);
    if(proxyResult.isSupported){return;}
    // The provider is asked again on every injection, and its value is written without a null
    // check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReconsAddPostActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
  /**
   * Shared hook state, read on every hooked call and null unless set.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}

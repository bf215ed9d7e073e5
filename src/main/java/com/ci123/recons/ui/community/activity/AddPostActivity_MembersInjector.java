/*
 * Gives an add-post activity its view-model factory through Dagger. create wraps a factory
 * provider in an injector. injectMembers takes one factory from that provider and writes it into
 * the activity through the static setter. Both methods first offer the call to the PatchProxy
 * hook, whose supported result replaces the normal body.
 */
package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPostActivity_MembersInjector implements MembersInjector<AddPostActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPostActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPostActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // create is static, so the receiver is null and the static flag is true. A supported hook
    // result is cast and returned instead of a new injector.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModelFactoryProvider},null,changeQuickRedirect,true,9905,new Class[]{Provider.class},MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    return new AddPostActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPostActivity instance) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,9906,new Class[]{AddPostActivity.class},Void.TYPE);
    if(proxyResult.isSupported){return;}
    // The provider is asked once per injection, and whatever it returns is stored with no null
    // check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddPostActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
  /**
   * Read by the hook on every call to create and injectMembers; it stays null unless assigned
   * elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}

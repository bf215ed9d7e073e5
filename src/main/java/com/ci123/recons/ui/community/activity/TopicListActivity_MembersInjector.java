/*
 * Gives a topic list activity its view-model factory through Dagger. create builds an injector
 * from one provider. injectMembers fetches a factory and writes it through the static setter. Both
 * methods are routed through the PatchProxy hook first, and return the hook's result when it
 * supports the call.
 */
package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListActivity_MembersInjector implements MembersInjector<TopicListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TopicListActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopicListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // A static call with a null receiver and the flag set; a supported result is returned instead
    // of a new injector.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModelFactoryProvider},null,changeQuickRedirect,true,10067,new Class[]{Provider.class},MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    return new TopicListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopicListActivity instance) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10068,new Class[]{TopicListActivity.class},Void.TYPE);
    if(proxyResult.isSupported){return;}
    // The provider is asked once per injection, and the value is stored as returned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the activity field directly, so that field must be visible within this package.
   */
  public static void injectViewModelFactory(TopicListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
  /**
   * Read by the hook on every call to create and injectMembers; it stays null unless something
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}

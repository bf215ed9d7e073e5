/*
 * Gives a same-age circle activity its view-model factory and its list adapter through Dagger.
 * create builds an injector from the two providers. injectMembers pulls one value from each,
 * factory first, and stores each through a static setter that assigns the activity field. Before
 * either method does its own work, the PatchProxy hook is consulted, and a supported result takes
 * its place.
 */
package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.CircleSameAgeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleSameAgeActivity_MembersInjector implements MembersInjector<CircleSameAgeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CircleSameAgeAdapter> circleSameAgeAdapterProvider;

  public CircleSameAgeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CircleSameAgeAdapter> circleSameAgeAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.circleSameAgeAdapterProvider = circleSameAgeAdapterProvider;
  }

  public static MembersInjector<CircleSameAgeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CircleSameAgeAdapter> circleSameAgeAdapterProvider) {
    // A static call, so the receiver is null and the flag is true. Both provider types are listed
    // so the hook can match the signature.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModelFactoryProvider,circleSameAgeAdapterProvider},null,changeQuickRedirect,true,9935,new Class[]{Provider.class,Provider.class},MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    return new CircleSameAgeActivity_MembersInjector(viewModelFactoryProvider, circleSameAgeAdapterProvider);
  }

  @Override
  public void injectMembers(CircleSameAgeActivity instance) {
    // If the hook handles the call, neither field is assigned.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,9936,new Class[]{CircleSameAgeActivity.class},Void.TYPE);
    if(proxyResult.isSupported){return;}
    // Each injection calls get on both providers, and the values are written without null checks.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCircleSameAgeAdapter(instance, circleSameAgeAdapterProvider.get());
  }

  public static void injectViewModelFactory(CircleSameAgeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be used on its own to set the adapter. The direct field access needs the field to be
   * visible within the package.
   */
  public static void injectCircleSameAgeAdapter(CircleSameAgeActivity instance,
      CircleSameAgeAdapter circleSameAgeAdapter) {
    instance.circleSameAgeAdapter = circleSameAgeAdapter;
  }
  /**
   * Checked by the hook on each call; it is null unless assigned elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}

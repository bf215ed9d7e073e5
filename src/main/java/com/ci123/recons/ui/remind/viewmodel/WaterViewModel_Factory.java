/*
 * Produces WaterViewModel instances, each constructed with a RemindRepository taken from the
 * provider held by the factory. The static create method and the constructor both just capture
 * that provider. Each get and create first goes through PatchProxy with changeQuickRedirect, and
 * returns the proxy's result directly whenever it is supported.
 */
package com.ci123.recons.ui.remind.viewmodel;

import com.ci123.recons.repository.RemindRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WaterViewModel_Factory implements Factory<WaterViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Stored without any null check. A null provider fails only later, when get calls it.
  private final Provider<RemindRepository> remindRepositoryProvider;

  public WaterViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public WaterViewModel get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11938,new Class[0],WaterViewModel.class);
    // A supported proxy result replaces construction entirely, and its value is cast to
    // WaterViewModel without further checks.
    if (proxyResult.isSupported) {
      return (WaterViewModel)proxyResult.result;
    }
    // The provider is queried on each call, so a provider that yields a new repository each time
    // gives every view model its own repository.
    return new WaterViewModel(remindRepositoryProvider.get());
  }

  public static WaterViewModel_Factory create(Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{remindRepositoryProvider},null,changeQuickRedirect,true,11939,new Class[]{Provider.class},WaterViewModel_Factory.class);
    if (proxyResult.isSupported) {
      return (WaterViewModel_Factory)proxyResult.result;
    }
    return new WaterViewModel_Factory(remindRepositoryProvider);
  }
}

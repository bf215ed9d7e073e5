/*
 * Builds UniReplyViewModel objects around a RemindRepository for injection. The static create
 * method makes a factory that holds one repository provider. Each get then asks that provider for
 * a repository and constructs a new view model from it. Before either step, the call is passed to
 * PatchProxy with the static changeQuickRedirect hook, and a supported proxy result short-circuits
 * the normal path.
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
public final class UniReplyViewModel_Factory implements Factory<UniReplyViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  // Held for the factory's lifetime and read lazily, once per get call rather than at construction
  // time.
  private final Provider<RemindRepository> remindRepositoryProvider;

  public UniReplyViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public UniReplyViewModel get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11932,new Class[0],UniReplyViewModel.class);
    // When the proxy handles get, its result is returned cast to UniReplyViewModel and no
    // repository is requested.
    if (proxyResult.isSupported) {
      return (UniReplyViewModel)proxyResult.result;
    }
    // No caching happens here: two get calls give two distinct view models, each with whatever
    // repository the provider returns at that moment.
    return new UniReplyViewModel(remindRepositoryProvider.get());
  }

  public static UniReplyViewModel_Factory create(Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{remindRepositoryProvider},null,changeQuickRedirect,true,11933,new Class[]{Provider.class},UniReplyViewModel_Factory.class);
    if (proxyResult.isSupported) {
      return (UniReplyViewModel_Factory)proxyResult.result;
    }
    return new UniReplyViewModel_Factory(remindRepositoryProvider);
  }
}

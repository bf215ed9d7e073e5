/*
 * Supplies ReplyViewModel instances to the dependency graph. get pulls a RemindRepository from the
 * stored provider and passes it to the view model's constructor, and create wraps a provider in a
 * new factory. Both methods first offer the call to PatchProxy through the static
 * changeQuickRedirect hook, and they return its result instead when it reports the call as
 * supported.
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
public final class ReplyViewModel_Factory implements Factory<ReplyViewModel> {
  // Static hook read by PatchProxy on every call to get and create. Whenever the proxy result is
  // unsupported, the normal construction below runs.
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<RemindRepository> remindRepositoryProvider;

  public ReplyViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public ReplyViewModel get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11918,new Class[0],ReplyViewModel.class);
    // A supported result is cast and returned as is, so on that path the repository provider is
    // never asked for a value.
    if (proxyResult.isSupported) {
      return (ReplyViewModel)proxyResult.result;
    }
    // Every call builds a fresh view model and queries the provider again, so whether the
    // repository instance is shared depends only on that provider.
    return new ReplyViewModel(remindRepositoryProvider.get());
  }

  public static ReplyViewModel_Factory create(Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{remindRepositoryProvider},null,changeQuickRedirect,true,11919,new Class[]{Provider.class},ReplyViewModel_Factory.class);
    if (proxyResult.isSupported) {
      return (ReplyViewModel_Factory)proxyResult.result;
    }
    return new ReplyViewModel_Factory(remindRepositoryProvider);
  }
}

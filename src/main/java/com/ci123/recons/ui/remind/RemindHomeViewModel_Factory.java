/*
 * Builds RemindHomeViewModel instances for Dagger. create wraps a Provider of RemindRepository,
 * and each get call asks that Provider for a repository and passes it to a new RemindHomeViewModel
 * constructor. Both get and create first go through PatchProxy with changeQuickRedirect and return
 * the proxy's result instead when it is supported.
 */
package com.ci123.recons.ui.remind;

import com.ci123.recons.repository.RemindRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindHomeViewModel_Factory implements Factory<RemindHomeViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

 public RemindHomeViewModel_Factory(Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public RemindHomeViewModel get() {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,10435,new Class[0],RemindHomeViewModel.class);
     if(proxy.isSupported){
       return (RemindHomeViewModel)proxy.result;
     }
       // Nothing is cached here: every get makes a new view model, and the repository is whatever
       // the Provider returns on that call.
       return new RemindHomeViewModel(remindRepositoryProvider.get());
  }

    public static RemindHomeViewModel_Factory create(Provider<RemindRepository> remindRepositoryProvider) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{remindRepositoryProvider},null,changeQuickRedirect,true,10436,new Class[]{Provider.class},RemindHomeViewModel_Factory.class);
     if(proxy.isSupported){
       return (RemindHomeViewModel_Factory)proxy.result;
     }
    return new RemindHomeViewModel_Factory(remindRepositoryProvider);
  }
}

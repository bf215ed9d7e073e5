/*
 * Supplies MineHomeViewModel objects, each built on a MineRepository. create stores a repository
 * provider in a new factory, and each get call takes a repository from it and constructs a new
 * view model. Both methods first let the Robust PatchProxy handle the call and return its result
 * when isSupported is true.
 */
package com.ci123.recons.ui.user;

import com.ci123.recons.repository.MineRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineHomeViewModel_Factory implements Factory<MineHomeViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Queried once per get call, so each MineHomeViewModel receives whatever repository the provider
   * returns at that time.
   */
  private final Provider<MineRepository> mineRepositoryProvider;

  public MineHomeViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {  
    this.mineRepositoryProvider = mineRepositoryProvider;
  }

  @Override
  public MineHomeViewModel get() {  
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12171, new Class[0], MineHomeViewModel.class);
    if (result.isSupported) {
       return (MineHomeViewModel) result.result;
    }  return new MineHomeViewModel(mineRepositoryProvider.get());
  }

  public static MineHomeViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{mineRepositoryProvider}, null, changeQuickRedirect, true, 12172, new Class[]{Provider.class}, MineHomeViewModel_Factory.class);
    if (result.isSupported) {
       return (MineHomeViewModel_Factory) result.result;
     }
    return new MineHomeViewModel_Factory(mineRepositoryProvider);
  }
}

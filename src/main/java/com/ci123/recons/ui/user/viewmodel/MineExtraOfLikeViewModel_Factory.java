/*
 * Builds MineExtraOfLikeViewModel objects for Dagger from a MineRepository provider. get() takes a
 * repository from the stored provider on each call and passes it to the view model constructor.
 * create() wraps a provider in a new factory, and newMineExtraOfLikeViewModel() builds a view
 * model from a repository the caller passes in. Every method first calls PatchProxy with its own
 * method number and returns the proxied result when it is marked supported.
 */
package com.ci123.recons.ui.user.viewmodel;

import com.ci123.recons.repository.MineRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineExtraOfLikeViewModel_Factory implements Factory<MineExtraOfLikeViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public MineExtraOfLikeViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }
  /**
   * Static and shared by all instances of this factory; PatchProxy reads it in each of the three
   * methods to decide whether the call is redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public MineExtraOfLikeViewModel get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0] // 方法参数
            , this // 方法所在类
            , changeQuickRedirect // 变更记录类
            , false // 是否为static方法
            , 12472 // 方法编号
            , new Class[0] // 方法参数类型
            , MineExtraOfLikeViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MineExtraOfLikeViewModel) proxy.result;
    }
    // Runs only when PatchProxy declined the call; the provider is queried at this point, so each
    // get() may receive a different repository instance.
    return new MineExtraOfLikeViewModel(mineRepositoryProvider.get());
  }

  public static MineExtraOfLikeViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepositoryProvider} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12473 // 方法编号
            , new Class[]{Provider.class} // 方法参数类型
            , MineExtraOfLikeViewModel_Factory.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MineExtraOfLikeViewModel_Factory)proxy.result;
    }
    return new MineExtraOfLikeViewModel_Factory(mineRepositoryProvider);
  }

  public static MineExtraOfLikeViewModel newMineExtraOfLikeViewModel(MineRepository mineRepository) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepository} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12474 // 方法编号
            , new Class[]{MineRepository.class} // 方法参数类型
            , MineExtraOfLikeViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MineExtraOfLikeViewModel)proxy.result;
    }
    return new MineExtraOfLikeViewModel(mineRepository);
  }
}

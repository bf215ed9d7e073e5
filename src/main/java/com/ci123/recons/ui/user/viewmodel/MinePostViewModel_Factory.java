/*
 * Builds MinePostViewModel objects for Dagger from a MineRepository provider. get() pulls a
 * repository from the stored provider on each call and hands it to the view model constructor.
 * create() wraps a provider in a new factory, and newMinePostViewModel() builds a view model
 * directly from a repository. Each method first passes its arguments, method number and types to
 * PatchProxy, and when the returned result is marked supported, that result replaces the method
 * body.
 */
package com.ci123.recons.ui.user.viewmodel;

import com.ci123.recons.repository.MineRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePostViewModel_Factory implements Factory<MinePostViewModel> {
  /**
   * Kept for the factory's whole lifetime and queried anew on each get(), never in the
   * constructor.
   */
  private final Provider<MineRepository> mineRepositoryProvider;

  public MinePostViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public MinePostViewModel get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0] // 方法参数
            , this // 方法所在类
            , changeQuickRedirect // 变更记录类
            , false // 是否为static方法
            , 12481 // 方法编号
            , new Class[0] // 方法参数类型
            , MinePostViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MinePostViewModel) proxy.result;
    }
    return new MinePostViewModel(mineRepositoryProvider.get());
  }

  public static MinePostViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepositoryProvider} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12482 // 方法编号
            , new Class[]{Provider.class} // 方法参数类型
            , MinePostViewModel_Factory.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MinePostViewModel_Factory)proxy.result;
    }
    return new MinePostViewModel_Factory(mineRepositoryProvider);
  }

  /**
   * Takes a ready repository instead of a provider, so no lookup is done and the caller controls
   * which repository instance is used.
   */
  public static MinePostViewModel newMinePostViewModel(MineRepository mineRepository) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepository} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12483 // 方法编号
            , new Class[]{MineRepository.class} // 方法参数类型
            , MinePostViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MinePostViewModel)proxy.result;
    }
    return new MinePostViewModel(mineRepository);
  }
}

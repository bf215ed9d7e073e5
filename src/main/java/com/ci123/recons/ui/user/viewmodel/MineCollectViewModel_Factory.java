/*
 * Builds MineCollectViewModel objects for Dagger from a MineRepository provider. get() pulls a
 * repository from the stored provider on every call and hands it to the view model constructor.
 * create() wraps a provider in a new factory, and newMineCollectViewModel() builds a view model
 * directly from a repository. Each method first calls PatchProxy with its method number and
 * argument types, and a result marked supported is returned in place of the method body.
 */
package com.ci123.recons.ui.user.viewmodel;

import com.ci123.recons.repository.MineRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCollectViewModel_Factory implements Factory<MineCollectViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public MineCollectViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }
  /**
   * Read by PatchProxy in get(), create() and newMineCollectViewModel(); because it is static, a
   * single redirect applies to every factory instance at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public MineCollectViewModel get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0] // 方法参数
            , this // 方法所在类
            , changeQuickRedirect // 变更记录类
            , false // 是否为static方法
            , 12461 // 方法编号
            , new Class[0] // 方法参数类型
            , MineCollectViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MineCollectViewModel) proxy.result;
    }
    return new MineCollectViewModel(mineRepositoryProvider.get());
  }

  public static MineCollectViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepositoryProvider} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12462 // 方法编号
            , new Class[]{Provider.class} // 方法参数类型
            , MineCollectViewModel_Factory.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MineCollectViewModel_Factory)proxy.result;
    }
    return new MineCollectViewModel_Factory(mineRepositoryProvider);
  }

  /**
   * Skips the provider entirely: the caller supplies the repository, so no lookup happens and the
   * same repository can be reused across several view models.
   */
  public static MineCollectViewModel newMineCollectViewModel(MineRepository mineRepository) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepository} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12463 // 方法编号
            , new Class[]{MineRepository.class} // 方法参数类型
            , MineCollectViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MineCollectViewModel)proxy.result;
    }
    return new MineCollectViewModel(mineRepository);
  }
}

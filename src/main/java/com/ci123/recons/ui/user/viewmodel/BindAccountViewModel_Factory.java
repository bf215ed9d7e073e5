/*
 * Builds BindAccountViewModel objects for Dagger from a MineRepository provider. get() asks the
 * stored provider for a repository on each call and passes it to the view model constructor.
 * create() wraps a provider in a new factory, and newBindAccountViewModel() builds a view model
 * from a repository the caller already holds. Each of the three methods first calls PatchProxy
 * with its own method number, and when the returned result is marked supported, that result is
 * returned instead of running the method body.
 */
package com.ci123.recons.ui.user.viewmodel;

import com.ci123.recons.repository.MineRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccountViewModel_Factory implements Factory<BindAccountViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public BindAccountViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }
  /**
   * Shared static redirect that PatchProxy reads on every call, so one value governs get(),
   * create() and newBindAccountViewModel() for every instance of this factory.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public BindAccountViewModel get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0] // 方法参数
            , this // 方法所在类
            , changeQuickRedirect // 变更记录类
            , false // 是否为static方法
            , 12446 // 方法编号
            , new Class[0] // 方法参数类型
            , BindAccountViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (BindAccountViewModel) proxy.result;
    }
    // The repository is fetched from the provider at call time, so whether each view model gets a
    // fresh or a shared repository depends on the provider's scope.
    return new BindAccountViewModel(mineRepositoryProvider.get());
  }

  public static BindAccountViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepositoryProvider} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12447 // 方法编号
            , new Class[]{Provider.class} // 方法参数类型
            , BindAccountViewModel_Factory.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (BindAccountViewModel_Factory)proxy.result;
    }
    return new BindAccountViewModel_Factory(mineRepositoryProvider);
  }

  public static BindAccountViewModel newBindAccountViewModel(MineRepository mineRepository) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepository} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12448 // 方法编号
            , new Class[]{MineRepository.class} // 方法参数类型
            , BindAccountViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (BindAccountViewModel)proxy.result;
    }
    return new BindAccountViewModel(mineRepository);
  }
}

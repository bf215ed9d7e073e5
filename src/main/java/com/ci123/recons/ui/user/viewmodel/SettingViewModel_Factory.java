/*
 * Builds SettingViewModel objects for Dagger. get() asks the stored provider for a MineRepository
 * on each call and passes it to the view model constructor, and the static create() wraps a
 * provider in a new factory. Both methods first offer the call to PatchProxy under their own
 * method number and return its result when it is marked supported.
 */
package com.ci123.recons.ui.user.viewmodel;

import com.ci123.recons.repository.MineRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public SettingViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public SettingViewModel get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0] // 方法参数
            , this // 方法所在类
            , changeQuickRedirect // 变更记录类
            , false // 是否为static方法
            , 12491 // 方法编号
            , new Class[0] // 方法参数类型
            , SettingViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (SettingViewModel) proxy.result;
    }
    // Fallback when PatchProxy did not handle the call; the repository is requested from the
    // provider at this moment, so its scope decides whether instances are shared.
    return new SettingViewModel(mineRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepositoryProvider} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12492 // 方法编号
            , new Class[]{Provider.class} // 方法参数类型
            , SettingViewModel_Factory.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (SettingViewModel_Factory)proxy.result;
    }
    return new SettingViewModel_Factory(mineRepositoryProvider);
  }
}

/*
 * Builds MineCommentViewModel objects for Dagger. get() asks the stored provider for a
 * MineRepository each time and passes it to the view model constructor, and the static create()
 * builds a factory around a provider. Both methods first call PatchProxy under their own method
 * number and return its result when that result is marked supported.
 */
package com.ci123.recons.ui.user.viewmodel;

import com.ci123.recons.repository.MineRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCommentViewModel_Factory implements Factory<MineCommentViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public MineCommentViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public MineCommentViewModel get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0] // 方法参数
            , this // 方法所在类
            , changeQuickRedirect // 变更记录类
            , false // 是否为static方法
            , 12467 // 方法编号
            , new Class[0] // 方法参数类型
            , MineCommentViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MineCommentViewModel) proxy.result;
    }
    return new MineCommentViewModel(mineRepositoryProvider.get());
  }

  /**
   * The provider is only stored here, not called, so no repository is obtained until get() runs on
   * the returned factory.
   */
  public static MineCommentViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepositoryProvider} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12468 // 方法编号
            , new Class[]{Provider.class} // 方法参数类型
            , MineCommentViewModel_Factory.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (MineCommentViewModel_Factory)proxy.result;
    }
    return new MineCommentViewModel_Factory(mineRepositoryProvider);
  }
}

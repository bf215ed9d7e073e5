/*
 * Builds OtherHomeViewModel objects for Dagger from a MineRepository provider. get() fetches a
 * repository from the stored provider on each call and passes it to the view model constructor.
 * create() wraps a provider in a new factory, and newOtherHomeViewModel() builds a view model from
 * a repository the caller already holds. Each method first calls PatchProxy with its own method
 * number, and a result marked supported is returned instead of running the method body.
 */
package com.ci123.recons.ui.user.viewmodel;

import com.ci123.recons.repository.MineRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherHomeViewModel_Factory implements Factory<OtherHomeViewModel> {
  private final Provider<MineRepository> mineRepositoryProvider;

  public OtherHomeViewModel_Factory(Provider<MineRepository> mineRepositoryProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public OtherHomeViewModel get() {
    // The instance, the non-static flag, the empty parameter type list and the return class
    // together describe this exact method to PatchProxy, alongside its method number.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0] // 方法参数
            , this // 方法所在类
            , changeQuickRedirect // 变更记录类
            , false // 是否为static方法
            , 12486 // 方法编号
            , new Class[0] // 方法参数类型
            , OtherHomeViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (OtherHomeViewModel) proxy.result;
    }
    return new OtherHomeViewModel(mineRepositoryProvider.get());
  }

  public static OtherHomeViewModel_Factory create(Provider<MineRepository> mineRepositoryProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepositoryProvider} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12487 // 方法编号
            , new Class[]{Provider.class} // 方法参数类型
            , OtherHomeViewModel_Factory.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (OtherHomeViewModel_Factory)proxy.result;
    }
    return new OtherHomeViewModel_Factory(mineRepositoryProvider);
  }

  public static OtherHomeViewModel newOtherHomeViewModel(MineRepository mineRepository) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mineRepository} // 方法参数
            , null // 方法所在类
            , changeQuickRedirect // 变更记录类
            , true // 是否为static方法
            , 12488 // 方法编号
            , new Class[]{MineRepository.class} // 方法参数类型
            , OtherHomeViewModel.class // 方法的返回类型
    );
    // 替换逻辑
    if (proxy.isSupported) {
      return (OtherHomeViewModel)proxy.result;
    }
    // Builds the view model from the given repository without consulting any provider, so repeated
    // calls with one repository share it.
    return new OtherHomeViewModel(mineRepository);
  }
}

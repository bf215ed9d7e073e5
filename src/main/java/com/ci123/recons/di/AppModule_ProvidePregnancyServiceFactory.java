/*
 * Wraps AppModule.providePregnancyService. get() calls the module it holds, and the static proxy
 * method does the same for a module passed in. Every path first asks PatchProxy for a replacement
 * result. A null from the module is rejected by Preconditions.checkNotNull, which raises
 * NullPointerException carrying the given message.
 */
package com.ci123.recons.di;

import com.ci123.recons.api.PregnancyService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePregnancyServiceFactory implements Factory<PregnancyService> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final AppModule module;

  public AppModule_ProvidePregnancyServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PregnancyService get() {
  PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,8935,new Class[0],PregnancyService.class);
    // Nothing is cached here, so each unpatched call builds a fresh OkHttp client and Retrofit
    // service.
    return result.isSupported ? (PregnancyService)result.result : Preconditions.checkNotNull(
            module.providePregnancyService(),"Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static, so PatchProxy receives null as the target and true as the static flag, and the module
   * is its only argument.
   */
  public static AppModule_ProvidePregnancyServiceFactory create(AppModule module) {
  PatchProxyResult result = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true,8936,new Class[]{AppModule.class},AppModule_ProvidePregnancyServiceFactory.class);
    return result.isSupported ? (AppModule_ProvidePregnancyServiceFactory)result.result : new AppModule_ProvidePregnancyServiceFactory(module);
  }

  /**
   * Gives the same result as get() for an explicitly passed module, so a caller needs no factory
   * object.
   */
  public static PregnancyService proxyProvidePregnancyService(AppModule instance) {
  PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true,8937,new Class[]{AppModule.class},PregnancyService.class);
    return result.isSupported ? (PregnancyService)result.result : Preconditions.checkNotNull(
            instance.providePregnancyService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the KotlinPregnancyService that KotlinAppModule provides. get() and the static
 * proxyProvidePregnancyService both call the module's providePregnancyService and reject a null
 * result, while create() wraps a module in a new factory. Each method first offers the call to the
 * Robust PatchProxy under its own method index and returns the patch's result when one handles it.
 */
package com.ci123.kotlin.di;

import com.ci123.kotlin.api.KotlinPregnancyService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 与KotlinAppModule相关生成
 */

public final class KotlinAppModule_ProvidePregnancyServiceFactory implements Factory<KotlinPregnancyService> {
  /**
   * Patch hook read by every PatchProxy.proxy call in this class; each method runs its own body
   * only when the proxy result reports the call unsupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final KotlinAppModule module;

  public KotlinAppModule_ProvidePregnancyServiceFactory(KotlinAppModule module) {
    this.module = module;
  }

  @Override
  public KotlinPregnancyService get() {
    // Index 1312 identifies get() to the patch; a patched result is cast and returned without
    // touching the module.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1312, new Class[0], KotlinPregnancyService.class);
    if (proxyResult.isSupported) {
      return (KotlinPregnancyService) proxyResult.result;
    }
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(
        module.providePregnancyService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KotlinAppModule_ProvidePregnancyServiceFactory create(KotlinAppModule module) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 1313, new Class[]{KotlinAppModule.class}, KotlinAppModule_ProvidePregnancyServiceFactory.class);
    if (proxyResult.isSupported) {
      return (KotlinAppModule_ProvidePregnancyServiceFactory) proxyResult.result;
    }
    return new KotlinAppModule_ProvidePregnancyServiceFactory(module);
  }

  /**
   * Static variant for callers that already hold a module instance; it needs no factory object but
   * applies the same null check under its own index 1314.
   */
  public static KotlinPregnancyService proxyProvidePregnancyService(KotlinAppModule instance) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 1314, new Class[]{KotlinAppModule.class}, KotlinPregnancyService.class);
    if (proxyResult.isSupported) {
      return (KotlinPregnancyService) proxyResult.result;
    }
    return Preconditions.checkNotNull(
        instance.providePregnancyService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

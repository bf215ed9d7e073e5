/*
 * Dagger factory that produces PregnancyV2Service from a UserModule instance. get() calls the
 * module's provider on each invocation and keeps no instance itself. The static create and
 * proxyProvidePregnancyV2Service offer the same path without holding a factory. Each method first
 * defers to PatchProxy, returning its result when it is supported.
 */
package com.ci123.recons.di;

import com.ci123.recons.api.PregnancyV2Service;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidePregnancyV2ServiceFactory implements Factory<PregnancyV2Service> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The module whose provider every get() call delegates to. It is fixed at construction.
   */
  private final UserModule module;

  public UserModule_ProvidePregnancyV2ServiceFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public PregnancyV2Service get() {
    // A supported patch result is returned as-is and bypasses the null check below.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9589, new Class[0], PregnancyV2Service.class);
    if (result.isSupported) {
      return (PregnancyV2Service) result.result;
    }

 // The provider is not @Nullable, so a null service raises NullPointerException with this message
 // instead of flowing into injected fields.
 return 
      Preconditions.checkNotNull(
          module.providePregnancyV2Service(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that wraps the given module. It is used where a Factory object is wanted rather
   * than a direct call.
   */
  public static UserModule_ProvidePregnancyV2ServiceFactory create(UserModule module) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 9590, new Class[]{UserModule.class}, UserModule_ProvidePregnancyV2ServiceFactory.class);
    if (result.isSupported) {
      return (UserModule_ProvidePregnancyV2ServiceFactory) result.result;
    }

    return new UserModule_ProvidePregnancyV2ServiceFactory(module);  }

  /**
   * Calls the provider on an explicit module without creating a factory. It applies the same
   * non-null check as get().
   */
  public static PregnancyV2Service proxyProvidePregnancyV2Service(UserModule instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 9591, new Class[]{UserModule.class}, PregnancyV2Service.class);
    if (result.isSupported) {
      return (PregnancyV2Service) result.result;
    }

 return 
      Preconditions.checkNotNull(
          instance.providePregnancyV2Service(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

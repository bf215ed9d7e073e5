/*
 * Adapts FooterModule.provideFooterService() to Dagger's Factory interface so
 * DaggerFooterComponent can wrap it in DoubleCheck. get() and the static
 * proxyProvideFooterService() both call the module method and reject a null result with the
 * message shown; create() builds the factory. Every method first defers to PatchProxy when it
 * reports isSupported.
 */
package com.ci123.recons.widget.footer.di;

import com.ci123.recons.widget.footer.api.FooterService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FooterModule_ProvideFooterServiceFactory implements Factory<FooterService> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held module whose provideFooterService() is called on each get().
   */
  private final FooterModule module;

  public FooterModule_ProvideFooterServiceFactory(FooterModule module) {
    this.module = module;
  }

  @Override
  public FooterService get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13462, new Class[0], FooterService.class);
    if (proxyResult.isSupported) {
      return (FooterService) proxyResult.result;
    } else {
      // No caching here: each get() asks the module again, which builds a new Retrofit service. A
      // single shared instance comes only from the DoubleCheck wrapper.
      return Preconditions.checkNotNull(module.provideFooterService(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /**
   * Takes the module as given and does not check it for null. A null module fails only on the
   * first get().
   */
  public static FooterModule_ProvideFooterServiceFactory create(FooterModule module) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{module}, null, changeQuickRedirect, true, 13463, new Class[]{FooterModule.class}, FooterModule_ProvideFooterServiceFactory.class);
    if (proxyResult.isSupported) {
      return (FooterModule_ProvideFooterServiceFactory) proxyResult.result;
    } else {
      return new FooterModule_ProvideFooterServiceFactory(module);
    }
  }

  /**
   * Same null check as get(), but on a module passed in rather than the one held by this factory.
   */
  public static FooterService proxyProvideFooterService(FooterModule instance) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, null, changeQuickRedirect, true, 13464, new Class[]{FooterModule.class}, FooterService.class);
    if (proxyResult.isSupported) {
      return (FooterService) proxyResult.result;
    } else {
      return Preconditions.checkNotNull(instance.provideFooterService(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}

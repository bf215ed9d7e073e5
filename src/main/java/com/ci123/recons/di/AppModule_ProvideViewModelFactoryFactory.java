/*
 * Wraps AppModule.provideViewModelFactory by pairing a module with a provider of
 * ViewModelSubComponent.Builder. get() pulls a builder from that provider and hands it to the
 * module. create() and proxyProvideViewModelFactory are static counterparts that take these pieces
 * as arguments. Each path consults PatchProxy first and uses its result when supported. A null
 * from the module raises NullPointerException through Preconditions.checkNotNull.
 */
package com.ci123.recons.di;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final AppModule module;

  /**
   * Resolved lazily: get() calls this provider only after the PatchProxy check has failed, so a
   * patched call never asks for a builder.
   */
  private final Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider;

  public AppModule_ProvideViewModelFactoryFactory(
      AppModule module,
      Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider) {
    this.module = module;
    this.viewModelSubComponentProvider = viewModelSubComponentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
  PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,8938,new Class[0],ViewModelProvider.Factory.class);
    return result.isSupported ? (ViewModelProvider.Factory)result.result : Preconditions.checkNotNull(
            module.provideViewModelFactory(viewModelSubComponentProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideViewModelFactoryFactory create(AppModule module,
      Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider) {
    // Static call, so there is no target object and the static flag is true; both constructor
    // arguments are passed together with their classes.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{module,viewModelSubComponentProvider}, null, changeQuickRedirect, true,8939,new Class[]{AppModule.class,Provider.class},AppModule_ProvideViewModelFactoryFactory.class);
    return result.isSupported ? (AppModule_ProvideViewModelFactoryFactory) result.result : new AppModule_ProvideViewModelFactoryFactory(module, viewModelSubComponentProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(
      AppModule instance, ViewModelSubComponent.Builder viewModelSubComponent) {
    // Takes the builder directly instead of through a provider, so the caller decides which
    // builder instance reaches the module.
    PatchProxyResult result_x = PatchProxy.proxy(new Object[]{instance,viewModelSubComponent}, null, changeQuickRedirect, true,8940,new Class[]{AppModule.class,ViewModelSubComponent.Builder.class},ViewModelProvider.Factory.class);
    return result_x.isSupported ? (ViewModelProvider.Factory) result_x.result : Preconditions.checkNotNull(
        instance.provideViewModelFactory(viewModelSubComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

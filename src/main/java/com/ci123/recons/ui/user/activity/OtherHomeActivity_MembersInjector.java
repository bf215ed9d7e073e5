/*
 * Fills three fields of an OtherHomeActivity: a view-model factory, a DispatchingAndroidInjector
 * for Fragments and an OtherHomeAdapter. create stores three providers in a new injector.
 * injectMembers calls get() on each one and passes the result to its static setter, always in that
 * order: factory, dispatcher, adapter. Both create and injectMembers first hand their arguments to
 * Robust's PatchProxy with the static changeQuickRedirect. When the returned result is supported,
 * the patch takes over and the normal body is skipped.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.adapter.OtherHomeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OtherHomeActivity_MembersInjector implements MembersInjector<OtherHomeActivity> {
  /**
   * Null by default and shared class-wide. Whatever it holds decides whether the proxy calls below
   * intercept.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Gives the activity the Dagger dispatcher it uses to inject its Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<OtherHomeAdapter> otherHomeAdapterProvider;

  public OtherHomeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<OtherHomeAdapter> otherHomeAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.otherHomeAdapterProvider = otherHomeAdapterProvider;
  }

  public static MembersInjector<OtherHomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<OtherHomeAdapter> otherHomeAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, dispatchingAndroidInjectorProvider, otherHomeAdapterProvider}, null, changeQuickRedirect, true, 12256, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // A patch that handles create returns its own object, which is cast unchecked to the
      // injector type.
      return (MembersInjector<OtherHomeActivity>) result.result;
    }
    return new OtherHomeActivity_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider, otherHomeAdapterProvider);
  }

  @Override
  public void injectMembers(OtherHomeActivity instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12257, new Class[]{OtherHomeActivity.class}, Void.TYPE).isSupported) {
          // The three fields are set one after another with no rollback. If a later provider
          // throws, the fields already set keep their values and the rest stay unset.
          injectViewModelFactory(instance, viewModelFactoryProvider.get());
          injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
          injectOtherHomeAdapter(instance, otherHomeAdapterProvider.get());
    }

  }

  public static void injectViewModelFactory(
      OtherHomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The static setters write package-visible fields directly. They can also be called alone to
    // fill a single dependency, for example when a field is replaced by hand.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatchingAndroidInjector(
      OtherHomeActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Overwrites any earlier value. Repeated injection of the same instance replaces the
    // dispatcher.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectOtherHomeAdapter(
      OtherHomeActivity instance, OtherHomeAdapter otherHomeAdapter) {
    // No null check: a null adapter from the provider is stored.
    instance.otherHomeAdapter = otherHomeAdapter;
  }
}

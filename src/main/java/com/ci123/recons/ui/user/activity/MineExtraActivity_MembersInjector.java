/*
 * Wires a MineExtraActivity with a DispatchingAndroidInjector for Fragments and a
 * MineExtraAdapter. create builds an injector holding both providers. injectMembers calls get() on
 * each in turn and stores the results through the two static setters, the dispatching injector
 * first. Robust's PatchProxy is consulted at the start of both create and injectMembers via the
 * static changeQuickRedirect. The normal path runs only when the proxy result says the call is
 * unsupported.
 */
package com.ci123.recons.ui.user.activity;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.adapter.MineExtraAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineExtraActivity_MembersInjector implements MembersInjector<MineExtraActivity> {
  /**
   * Null unless some other code assigns it. All proxy calls in this class read this one static
   * field.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Supplies the Dagger dispatcher the activity holds for injecting Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<MineExtraAdapter> mineExtraAdapterProvider;

  public MineExtraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MineExtraAdapter> mineExtraAdapterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mineExtraAdapterProvider = mineExtraAdapterProvider;
  }

  public static MembersInjector<MineExtraActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MineExtraAdapter> mineExtraAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{dispatchingAndroidInjectorProvider, mineExtraAdapterProvider}, null, changeQuickRedirect, true, 12214, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // A handling patch returns its own injector through an unchecked cast.
      return (MembersInjector<MineExtraActivity>) result.result;
    }
    return new MineExtraActivity_MembersInjector(dispatchingAndroidInjectorProvider, mineExtraAdapterProvider);
  }

  @Override
  public void injectMembers(MineExtraActivity instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12215, new Class[]{MineExtraActivity.class}, Void.TYPE).isSupported) {
          // The dispatching injector is stored before the adapter is fetched. A failure in the
          // adapter provider therefore leaves the activity half-filled.
          injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
          injectMineExtraAdapter(instance, mineExtraAdapterProvider.get());
    }

  }

  public static void injectDispatchingAndroidInjector(
      MineExtraActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Assigns the field directly, so it must be visible to this package. A null instance throws
    // NullPointerException.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMineExtraAdapter(
      MineExtraActivity instance, MineExtraAdapter mineExtraAdapter) {
    // Stores whatever the provider returned, including null, with no check.
    instance.mineExtraAdapter = mineExtraAdapter;
  }
}

/*
 * Gives a MinePostActivity two dependencies: a DispatchingAndroidInjector for Fragments and a
 * MinePostAdapter. create constructs an injector holding the two providers. injectMembers fetches
 * from each provider once and assigns through the matching static setter, the dispatcher before
 * the adapter. Both entry points route through Robust's PatchProxy with the shared static
 * changeQuickRedirect, and fall back to their own bodies only when the proxy reports no support.
 */
package com.ci123.recons.ui.user.activity;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.adapter.MinePostAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MinePostActivity_MembersInjector implements MembersInjector<MinePostActivity> {
  /**
   * Static, with no initializer, and read by every PatchProxy call here. It is null until set
   * elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  /**
   * Source of the list adapter placed on the activity.
   */
  private final Provider<MinePostAdapter> minePostAdapterProvider;

  public MinePostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MinePostAdapter> minePostAdapterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.minePostAdapterProvider = minePostAdapterProvider;
  }

  public static MembersInjector<MinePostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MinePostAdapter> minePostAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{dispatchingAndroidInjectorProvider, minePostAdapterProvider}, null, changeQuickRedirect, true, 12223, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // A supported patch result replaces the new injector and is cast without a check.
      return (MembersInjector<MinePostActivity>) result.result;
    }
    return new MinePostActivity_MembersInjector(dispatchingAndroidInjectorProvider, minePostAdapterProvider);
  }

  @Override
  public void injectMembers(MinePostActivity instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12224, new Class[]{MinePostActivity.class}, Void.TYPE).isSupported) {
          // Calling get() here, not in the constructor, defers creating each dependency until an
          // activity is actually injected.
          injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
          injectMinePostAdapter(instance, minePostAdapterProvider.get());
    }

  }

  public static void injectDispatchingAndroidInjector(
      MinePostActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Plain field assignment, which requires the field to be non-private. A null instance fails
    // with NullPointerException.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMinePostAdapter(
      MinePostActivity instance, MinePostAdapter minePostAdapter) {
    // Null from the provider is stored as-is.
    instance.minePostAdapter = minePostAdapter;
  }
}

/*
 * Supplies CircleSameAgeAdapter instances to Dagger, each created around the CircleSameAgeActivity
 * that the provider returns at call time. PatchProxy runs ahead of each method body, and when a
 * patch supports the call, its cast result is returned instead.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.activity.CircleSameAgeActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleSameAgeAdapter_Factory implements Factory<CircleSameAgeAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Kept as a Provider rather than an activity, so the activity is resolved on every get().
   */
  private final Provider<CircleSameAgeActivity> activityProvider;

  public CircleSameAgeAdapter_Factory(Provider<CircleSameAgeActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CircleSameAgeAdapter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10081, new Class[0], CircleSameAgeAdapter.class);
    if (proxy.isSupported) {
        return (CircleSameAgeAdapter) proxy.result;
    }else {
        return new CircleSameAgeAdapter(activityProvider.get());
    }

  }

  public static CircleSameAgeAdapter_Factory create(
      Provider<CircleSameAgeActivity> activityProvider) {
    // The receiver is null and isStatic is true because create() is static; the provider is the
    // single forwarded argument.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 10082, new Class[]{Provider.class}, CircleSameAgeAdapter_Factory.class);
    if (proxy.isSupported) {
        return (CircleSameAgeAdapter_Factory) proxy.result;
    }else {
        return new CircleSameAgeAdapter_Factory(activityProvider);
    }

  }
}

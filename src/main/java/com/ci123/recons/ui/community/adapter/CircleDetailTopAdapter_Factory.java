/*
 * Dagger factory for CircleDetailTopAdapter. get() pulls a CircleDetailActivity from the stored
 * provider and wraps it in a new adapter, so each call yields a separate adapter. Both methods
 * give way to a Robust patch when PatchProxy reports that one supports them.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.activity.CircleDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailTopAdapter_Factory implements Factory<CircleDetailTopAdapter> {
  /**
   * Patch hook read by both methods; it is public and static so it can be set from outside this
   * class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CircleDetailActivity> activityProvider;

  public CircleDetailTopAdapter_Factory(Provider<CircleDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CircleDetailTopAdapter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10077, new Class[0], CircleDetailTopAdapter.class);
    if (proxy.isSupported) {
        return (CircleDetailTopAdapter) proxy.result;
    }else {
        // The activity is fetched from the provider here, at call time, not when the factory was
        // built.
        return new CircleDetailTopAdapter(activityProvider.get());
    }

  }

  public static CircleDetailTopAdapter_Factory create(Provider<CircleDetailActivity> activityProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 10078, new Class[]{Provider.class}, CircleDetailTopAdapter_Factory.class);
    if (proxy.isSupported) {
        return (CircleDetailTopAdapter_Factory) proxy.result;
    }else {
        return new CircleDetailTopAdapter_Factory(activityProvider);
    }

  }
}

/*
 * Builds FragmentBindingAdapters around a Fragment provider held by the factory. Both create() and
 * get() first ask PatchProxy for a replacement result, and they construct normally only when that
 * result is not supported.
 */
package com.ci123.recons.binding;

import android.support.v4.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentBindingAdapters_Factory implements Factory<FragmentBindingAdapters> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Queried again on every unpatched get(), so each adapter receives whatever Fragment the
   * provider yields at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentBindingAdapters_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentBindingAdapters get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,8752,new Class[0],FragmentBindingAdapters.class);
    return result.isSupported ? (FragmentBindingAdapters)result.result : new FragmentBindingAdapters(fragmentProvider.get());
  }

  public static FragmentBindingAdapters_Factory create(Provider<Fragment> fragmentProvider) {
    // This is a static call, so the proxy gets null as its target and true as the static flag,
    // with the provider as its single argument.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true,8753, new Class[]{Provider.class},FragmentBindingAdapters_Factory.class);
    return result.isSupported ? (FragmentBindingAdapters_Factory)result.result : new FragmentBindingAdapters_Factory(fragmentProvider);
  }
}

/*
 * Builds a VaccineListAdapter from the ReconsVaccineListActivity supplied by its provider, each
 * time get is called.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineListAdapter_Factory implements Factory<VaccineListAdapter> {
  /**
   * The activity is the adapter's only constructor argument, so each adapter is tied to the
   * activity the provider returns.
   */
  private final Provider<ReconsVaccineListActivity> contextProvider;
  public static ChangeQuickRedirect changeQuickRedirect;

  public VaccineListAdapter_Factory(Provider<ReconsVaccineListActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VaccineListAdapter get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3647, new Class[0], VaccineListAdapter.class);
    if (proxyResult.isSupported) {
      return (VaccineListAdapter) proxyResult.result;
    }
    // Nothing is cached here: every get creates a new adapter unless a supported PatchProxy result
    // supplies one.
    return new VaccineListAdapter(contextProvider.get());
  }

  public static VaccineListAdapter_Factory create(
      Provider<ReconsVaccineListActivity> contextProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contextProvider}, null, changeQuickRedirect, true, 3648, new Class[]{Provider.class}, VaccineListAdapter_Factory.class);
    if (proxyResult.isSupported) {
      return (VaccineListAdapter_Factory) proxyResult.result;
    }
    // Equivalent to calling the constructor, apart from the PatchProxy guard above.
    return new VaccineListAdapter_Factory(contextProvider);
  }
}

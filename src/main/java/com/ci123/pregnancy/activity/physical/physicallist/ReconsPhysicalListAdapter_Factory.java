/*
 * Supplies ReconsPhysicalListAdapter instances to the injector; since the adapter takes no
 * dependencies, one stateless factory instance serves every caller.
 */
package com.ci123.pregnancy.activity.physical.physicallist;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class ReconsPhysicalListAdapter_Factory implements Factory<ReconsPhysicalListAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Holds no state, so every create call can return this same object.
   */
  private static final ReconsPhysicalListAdapter_Factory INSTANCE = new ReconsPhysicalListAdapter_Factory();

  @Override
  public ReconsPhysicalListAdapter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3378, new Class[0], ReconsPhysicalListAdapter.class);
    if (proxy.isSupported) {
      return (ReconsPhysicalListAdapter) proxy.result;

    }
    // Each call builds a new adapter unless a hot patch supplies one.
    return new ReconsPhysicalListAdapter();
  }

  public static ReconsPhysicalListAdapter_Factory create() {
    return INSTANCE;
  }
}

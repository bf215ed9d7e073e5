/*
 * Supplies MineEOCollectAdapter objects through Dagger's Factory interface: create returns one
 * shared factory with no state, and each get call builds a new adapter unless an installed Robust
 * patch supplies one first.
 */
package com.ci123.recons.ui.user.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class MineEOCollectAdapter_Factory implements Factory<MineEOCollectAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Built once when the class loads and returned by every create call, so all callers share this
   * factory.
   */
  private static final MineEOCollectAdapter_Factory INSTANCE = new MineEOCollectAdapter_Factory();

  @Override
  public MineEOCollectAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12330,new Class[0],MineEOCollectAdapter.class);
    if(proxyResult.isSupported){
      return (MineEOCollectAdapter) proxyResult.result;
    }
    return new MineEOCollectAdapter();
  }

  public static MineEOCollectAdapter_Factory create() {
    return INSTANCE;
  }
}

/*
 * Supplies MineEOLikeAdapter objects through Dagger's Factory interface: create returns one shared
 * factory, and get builds a new adapter on each call unless a Robust patch answers first.
 */
package com.ci123.recons.ui.user.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class MineEOLikeAdapter_Factory implements Factory<MineEOLikeAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final MineEOLikeAdapter_Factory INSTANCE = new MineEOLikeAdapter_Factory();

  @Override
  public MineEOLikeAdapter get() {

    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12335,new Class[0],MineEOLikeAdapter.class);
    // The patch result is cast here, so a patch for this method must return a MineEOLikeAdapter.
    if(proxyResult.isSupported){
      return (MineEOLikeAdapter) proxyResult.result;
    }
    return new MineEOLikeAdapter();
  }

  public static MineEOLikeAdapter_Factory create() {
    return INSTANCE;
  }
}

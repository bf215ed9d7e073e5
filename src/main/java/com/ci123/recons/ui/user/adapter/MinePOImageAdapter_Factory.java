/*
 * Supplies MinePOImageAdapter objects built around a MinePostOfImageFragment through Dagger's
 * Factory interface. create builds a new factory around the given Provider, and get pulls a
 * fragment from it each time an adapter is made. Each method first offers its call to PatchProxy,
 * and a supported patch result replaces the normal path.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePOImageAdapter_Factory implements Factory<MinePOImageAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Held for the factory's whole lifetime and queried only inside get, never when the factory is
   * built.
   */
  private final Provider<MinePostOfImageFragment> fragmentProvider;

  public MinePOImageAdapter_Factory(Provider<MinePostOfImageFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MinePOImageAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12351,new Class[0],MinePOImageAdapter.class);
    if(proxyResult.isSupported){
      return (MinePOImageAdapter) proxyResult.result;
    }
    return new MinePOImageAdapter(fragmentProvider.get());
  }

  public static MinePOImageAdapter_Factory create(Provider<MinePostOfImageFragment> fragmentProvider) {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,12352,new Class[]{Provider.class},MinePOImageAdapter_Factory.class);
    if(proxyResult.isSupported){
      return (MinePOImageAdapter_Factory) proxyResult.result;
    }
    return new MinePOImageAdapter_Factory(fragmentProvider);
  }
}

/*
 * Supplies MinePOPostAdapter objects built around a MinePostOfPostFragment through Dagger's
 * Factory interface. The factory keeps the Provider given to create or the constructor. On every
 * get call, it asks the Provider for the fragment and passes it to a new adapter. Each method
 * first lets an installed Robust patch supply its result.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePOPostAdapter_Factory implements Factory<MinePOPostAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<MinePostOfPostFragment> fragmentProvider;

  public MinePOPostAdapter_Factory(Provider<MinePostOfPostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MinePOPostAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12359,new Class[0],MinePOPostAdapter.class);
    if(proxyResult.isSupported){
      return (MinePOPostAdapter) proxyResult.result;
    }
    return new MinePOPostAdapter(fragmentProvider.get());
  }

  public static MinePOPostAdapter_Factory create(Provider<MinePostOfPostFragment> fragmentProvider) {
    // The Provider argument is passed to PatchProxy in an array, with its class in a matching
    // array, so a patch can receive it.
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,12360,new Class[]{Provider.class},MinePOPostAdapter_Factory.class);
    if(proxyResult.isSupported){
      return (MinePOPostAdapter_Factory) proxyResult.result;
    }
    return new MinePOPostAdapter_Factory(fragmentProvider);
  }
}

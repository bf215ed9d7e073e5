/*
 * Supplies MinePOReplyAdapter objects built around a MinePostOfReplyFragment through Dagger's
 * Factory interface. create wraps the given fragment Provider in a new factory, and get asks that
 * Provider for a fragment each time it builds an adapter. Both methods first pass the call to
 * PatchProxy and return its result when a patch supports the method.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePOReplyAdapter_Factory implements Factory<MinePOReplyAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<MinePostOfReplyFragment> fragmentProvider;

  public MinePOReplyAdapter_Factory(Provider<MinePostOfReplyFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MinePOReplyAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12367,new Class[0],MinePOReplyAdapter.class);
    if(proxyResult.isSupported){
      return (MinePOReplyAdapter) proxyResult.result;
    }
    // Whatever the provider returns, including null, goes straight to the adapter constructor.
    // This method adds no check.
    return new MinePOReplyAdapter(fragmentProvider.get());
  }

  public static MinePOReplyAdapter_Factory create(Provider<MinePostOfReplyFragment> fragmentProvider) {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,12368,new Class[]{Provider.class},MinePOReplyAdapter_Factory.class);
    if(proxyResult.isSupported){
      return (MinePOReplyAdapter_Factory) proxyResult.result;
    }
    return new MinePOReplyAdapter_Factory(fragmentProvider);
  }
}

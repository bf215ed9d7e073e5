/*
 * Supplies MinePOCommentAdapter objects built around a MinePostOfCommentFragment through Dagger's
 * Factory interface. create wraps the given fragment Provider in a new factory. get asks that
 * provider for the fragment each time it builds an adapter. Before doing their own work, both
 * methods pass the call to PatchProxy and return the patch result when one is supported.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePOCommentAdapter_Factory implements Factory<MinePOCommentAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<MinePostOfCommentFragment> fragmentProvider;

  public MinePOCommentAdapter_Factory(Provider<MinePostOfCommentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MinePOCommentAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12346,new Class[0],MinePOCommentAdapter.class);
    if(proxyResult.isSupported){
      return (MinePOCommentAdapter) proxyResult.result;
    }
    return new MinePOCommentAdapter(fragmentProvider.get());
  }

  public static MinePOCommentAdapter_Factory create(Provider<MinePostOfCommentFragment> fragmentProvider) {
    // Unlike get, this static method passes null as the target and true as the flag. Its argument
    // array and class array list the single Provider parameter.
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{fragmentProvider},null,changeQuickRedirect,true,12347,new Class[]{Provider.class},MinePOCommentAdapter_Factory.class);
    if(proxyResult.isSupported){
      return (MinePOCommentAdapter_Factory) proxyResult.result;
    }
    return new MinePOCommentAdapter_Factory(fragmentProvider);
  }
}

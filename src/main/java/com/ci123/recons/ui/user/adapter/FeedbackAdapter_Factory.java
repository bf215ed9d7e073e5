/*
 * Supplies FeedbackAdapter objects through Dagger's Factory interface: create returns one shared
 * factory, and get builds a new adapter unless an installed Robust patch returns one first.
 */
package com.ci123.recons.ui.user.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class FeedbackAdapter_Factory implements Factory<FeedbackAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final FeedbackAdapter_Factory INSTANCE = new FeedbackAdapter_Factory();

  @Override
  public FeedbackAdapter get() {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,12328,new Class[0],FeedbackAdapter.class);
    // When a patch supports this method, its result is cast and returned, and the no-argument
    // constructor is skipped.
    if(proxyResult.isSupported){
      return (FeedbackAdapter) proxyResult.result;
    }
    return new FeedbackAdapter();
  }

  public static FeedbackAdapter_Factory create() {
    return INSTANCE;
  }
}

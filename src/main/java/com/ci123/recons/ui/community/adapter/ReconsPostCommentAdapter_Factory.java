/*
 * Creates ReconsPostCommentAdapter objects for Dagger, each from the PostDetailActivity that its
 * provider returns when get() is called. The static create() builds the factory from that
 * provider. Every method first goes through Robust's PatchProxy and returns a patch's result
 * whenever it reports support.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReconsPostCommentAdapter_Factory implements Factory<ReconsPostCommentAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Has the same PostDetailActivity provider type as PostCommentAdapter_Factory, stored here as
   * contextProvider and read on each get().
   */
  private final Provider<PostDetailActivity> contextProvider;

  public ReconsPostCommentAdapter_Factory(Provider<PostDetailActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReconsPostCommentAdapter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10159, new Class[0], ReconsPostCommentAdapter.class);
    if (proxy.isSupported) {
        return (ReconsPostCommentAdapter) proxy.result;
    }else {
        return new ReconsPostCommentAdapter(contextProvider.get());
    }

  }

  public static ReconsPostCommentAdapter_Factory create(
      Provider<PostDetailActivity> contextProvider) {
    // Forwards the provider as the one argument, with isStatic true.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{contextProvider}, null, changeQuickRedirect, true, 10160, new Class[]{Provider.class}, ReconsPostCommentAdapter_Factory.class);
    if (proxy.isSupported) {
        return (ReconsPostCommentAdapter_Factory) proxy.result;
    }else {
        return new ReconsPostCommentAdapter_Factory(contextProvider);
    }

  }
}

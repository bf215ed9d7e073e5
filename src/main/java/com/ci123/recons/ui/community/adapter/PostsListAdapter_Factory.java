/*
 * Dagger factory for PostsListAdapter, which takes no dependencies. A single shared factory
 * instance is handed out, while get() still builds a new adapter per call behind a Robust patch
 * check.
 */
package com.ci123.recons.ui.community.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class PostsListAdapter_Factory implements Factory<PostsListAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final PostsListAdapter_Factory INSTANCE = new PostsListAdapter_Factory();

  @Override
  public PostsListAdapter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10129, new Class[0], PostsListAdapter.class);
    if (proxy.isSupported) {
        return (PostsListAdapter) proxy.result;
    }else {
        return new PostsListAdapter();
    }

  }

  /**
   * There is no patch check here; the same INSTANCE is always returned.
   */
  public static PostsListAdapter_Factory create() {
    return INSTANCE;
  }
}

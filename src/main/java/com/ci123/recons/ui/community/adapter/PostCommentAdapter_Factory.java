/*
 * Dagger factory that turns a PostDetailActivity from its provider into a new PostCommentAdapter
 * on each get() call. create() builds the factory around that provider, and both methods let a
 * Robust patch supply the result when PatchProxy reports support.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentAdapter_Factory implements Factory<PostCommentAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Read on each get(), so every adapter receives whatever activity the provider returns at that
   * moment.
   */
  private final Provider<PostDetailActivity> activityProvider;

  public PostCommentAdapter_Factory(Provider<PostDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PostCommentAdapter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10119, new Class[0], PostCommentAdapter.class);
    if (proxy.isSupported) {
        return (PostCommentAdapter) proxy.result;
    }else {
        return new PostCommentAdapter(activityProvider.get());
    }

  }

  public static PostCommentAdapter_Factory create(
      Provider<PostDetailActivity> activityProvider) {
    // The provider is forwarded as the one argument and declared as Provider.class for the patch
    // lookup.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 10120, new Class[]{Provider.class}, PostCommentAdapter_Factory.class);
    if (proxy.isSupported) {
        return (PostCommentAdapter_Factory) proxy.result;
    }else {
        return new PostCommentAdapter_Factory(activityProvider);
    }

  }
}

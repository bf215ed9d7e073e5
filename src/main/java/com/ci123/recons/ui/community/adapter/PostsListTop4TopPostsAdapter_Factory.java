/*
 * Dagger factory for PostsListTop4TopPostsAdapter, each built around the
 * PostsList4TopPostsFragment taken from the stored provider when get() runs. create() is the
 * static route to a new factory. Both methods hand control to a Robust patch first and fall back
 * to their own body when PatchProxy reports that no patch supports them.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsListTop4TopPostsAdapter_Factory implements Factory<PostsListTop4TopPostsAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<PostsList4TopPostsFragment> fragmentProvider;

  public PostsListTop4TopPostsAdapter_Factory(
      Provider<PostsList4TopPostsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostsListTop4TopPostsAdapter get() {
    // A supporting patch's result is cast to PostsListTop4TopPostsAdapter before it is returned.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10134, new Class[0], PostsListTop4TopPostsAdapter.class);
    if (proxy.isSupported) {
        return (PostsListTop4TopPostsAdapter) proxy.result;
    }else {
        return new PostsListTop4TopPostsAdapter(fragmentProvider.get());
    }

  }

  public static PostsListTop4TopPostsAdapter_Factory create(
      Provider<PostsList4TopPostsFragment> fragmentProvider) {
    // Static form: null receiver and isStatic true.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 10135, new Class[]{Provider.class}, PostsListTop4TopPostsAdapter_Factory.class);
    if (proxy.isSupported) {
        return (PostsListTop4TopPostsAdapter_Factory) proxy.result;
    }else {
        return new PostsListTop4TopPostsAdapter_Factory(fragmentProvider);
    }

  }
}

/*
 * Dagger factory that wraps the PostsList4SameCityFragment returned by its provider in a new
 * PostsListTop4SameCityAdapter on each get() call. The static create() builds the factory from a
 * provider. Both methods run a Robust PatchProxy check first, so a patch can replace their
 * results.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsListTop4SameCityAdapter_Factory implements Factory<PostsListTop4SameCityAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<PostsList4SameCityFragment> fragmentProvider;

  public PostsListTop4SameCityAdapter_Factory(Provider<PostsList4SameCityFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostsListTop4SameCityAdapter get() {
    // When isSupported is false, a new adapter is built from the fragment the provider currently
    // returns.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10132, new Class[0], PostsListTop4SameCityAdapter.class);
    if (proxy.isSupported) {
        return (PostsListTop4SameCityAdapter) proxy.result;
    }else {
        return new PostsListTop4SameCityAdapter(fragmentProvider.get());
    }

  }

  public static PostsListTop4SameCityAdapter_Factory create(
      Provider<PostsList4SameCityFragment> fragmentProvider) {
    // create() returns a distinct factory on each call and does not reuse one.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 10133, new Class[]{Provider.class}, PostsListTop4SameCityAdapter_Factory.class);
    if (proxy.isSupported) {
        return (PostsListTop4SameCityAdapter_Factory) proxy.result;
    }else {
        return new PostsListTop4SameCityAdapter_Factory(fragmentProvider);
    }

  }
}

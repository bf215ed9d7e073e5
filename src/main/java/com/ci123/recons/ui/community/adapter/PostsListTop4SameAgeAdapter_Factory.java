/*
 * Supplies PostsListTop4SameAgeAdapter to Dagger, passing each new adapter the
 * PostsList4SameAgeFragment that its provider yields. create() builds the factory from that
 * provider. Before either body runs, PatchProxy is consulted, and a supporting patch's result is
 * returned in its place.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsListTop4SameAgeAdapter_Factory implements Factory<PostsListTop4SameAgeAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds the provider rather than the fragment, so the fragment is looked up only when an adapter
   * is made.
   */
  private final Provider<PostsList4SameAgeFragment> fragmentProvider;

  public PostsListTop4SameAgeAdapter_Factory(Provider<PostsList4SameAgeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PostsListTop4SameAgeAdapter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10130, new Class[0], PostsListTop4SameAgeAdapter.class);
    if (proxy.isSupported) {
        return (PostsListTop4SameAgeAdapter) proxy.result;
    }else {
        return new PostsListTop4SameAgeAdapter(fragmentProvider.get());
    }

  }

  public static PostsListTop4SameAgeAdapter_Factory create(
      Provider<PostsList4SameAgeFragment> fragmentProvider) {
    // Passes null as the receiver and true as isStatic, since create() has no instance.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 10131, new Class[]{Provider.class}, PostsListTop4SameAgeAdapter_Factory.class);
    if (proxy.isSupported) {
        return (PostsListTop4SameAgeAdapter_Factory) proxy.result;
    }else {
        return new PostsListTop4SameAgeAdapter_Factory(fragmentProvider);
    }

  }
}

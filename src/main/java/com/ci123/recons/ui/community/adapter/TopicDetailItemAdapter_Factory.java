/*
 * Dagger factory for TopicDetailItemAdapter: get() takes a TopicDetailFragment from the provider
 * and builds a new adapter around it, and create() makes a factory from a provider. A Robust
 * PatchProxy check comes before each body and returns the patch's result when the patch supports
 * the call.
 */
package com.ci123.recons.ui.community.adapter;

import com.ci123.recons.ui.community.fragment.TopicDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailItemAdapter_Factory implements Factory<TopicDetailItemAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Resolved at each get(), not at construction, so the factory itself holds no fragment.
   */
  private final Provider<TopicDetailFragment> fragmentProvider;

  public TopicDetailItemAdapter_Factory(Provider<TopicDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TopicDetailItemAdapter get() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10164, new Class[0], TopicDetailItemAdapter.class);
    if (proxy.isSupported) {
        return (TopicDetailItemAdapter) proxy.result;
    }else {
        return new TopicDetailItemAdapter(fragmentProvider.get());
    }

  }

  public static TopicDetailItemAdapter_Factory create(
      Provider<TopicDetailFragment> fragmentProvider) {
    // No caching: each create() call returns a new factory.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 10165, new Class[]{Provider.class}, TopicDetailItemAdapter_Factory.class);
    if (proxy.isSupported) {
        return (TopicDetailItemAdapter_Factory) proxy.result;
    }else {
        return new TopicDetailItemAdapter_Factory(fragmentProvider);
    }

  }
}

/*
 * Builds a CommunityHomeAdapter for Dagger from a CommunityHomeFragment provider, checking the
 * Robust patch hook before each method runs its own body. Without a patch, get() creates a new
 * adapter bound to fragmentProvider.get() on every call.
 */
package com.ci123.recons.ui.community;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityHomeAdapter_Factory implements Factory<CommunityHomeAdapter> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CommunityHomeFragment> fragmentProvider;

  public CommunityHomeAdapter_Factory(Provider<CommunityHomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommunityHomeAdapter get() {
    // A no-argument instance call is described to the hook. If the hook supports it, its returned
    // adapter is used and the fragment provider is never read.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,false, 9862, new Class[]{}, CommunityHomeAdapter.class);
    if (result.isSupported) {
      return (CommunityHomeAdapter) result.result;
    } else
    return new CommunityHomeAdapter(fragmentProvider.get());
  }

  public static CommunityHomeAdapter_Factory create(
      Provider<CommunityHomeFragment> fragmentProvider) {
    // Static form of the check: the receiver is null and the static flag is true. Without a patch,
    // create() simply wraps the given provider.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect,true, 9863, new Class[]{Provider.class}, CommunityHomeAdapter_Factory.class);
    if (result.isSupported) {
      return (CommunityHomeAdapter_Factory) result.result;
    } else
    return new CommunityHomeAdapter_Factory(fragmentProvider);
  }
}

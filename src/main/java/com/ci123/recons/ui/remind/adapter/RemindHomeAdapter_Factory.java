/*
 * Builds RemindHomeAdapter objects around the RemindHomeFragment given by a stored Provider.
 * create wraps the Provider in a new factory, and get asks it for the fragment each time,
 * returning a new adapter per call. Both methods first let PatchProxy.proxy try a redirect from
 * changeQuickRedirect and return its result when it is supported.
 */
package com.ci123.recons.ui.remind.adapter;

import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindHomeAdapter_Factory implements Factory<RemindHomeAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Queried inside get rather than at construction, so the fragment is resolved only when an
     * adapter is requested.
     */
    private final Provider<RemindHomeFragment> fragmentProvider;

    public RemindHomeAdapter_Factory(Provider<RemindHomeFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public RemindHomeAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11232, new Class[0], RemindHomeAdapter.class);
        if (proxyResult.isSupported) {
            return (RemindHomeAdapter) proxyResult.result;
        } else {
            return new RemindHomeAdapter(fragmentProvider.get());
        }
    }

    /**
     * Unlike the argument-free factories, a new factory is made on every call because each one
     * holds its own Provider.
     */
    public static RemindHomeAdapter_Factory create(Provider<RemindHomeFragment> fragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 11233, new Class[]{Provider.class}, RemindHomeAdapter_Factory.class);
        if (proxyResult.isSupported) {
            return (RemindHomeAdapter_Factory) proxyResult.result;
        } else {
            return new RemindHomeAdapter_Factory(fragmentProvider);
        }
    }
}

/*
 * Builds AllToolsAdapter objects around the ToolsManageActivity given by a Provider. The Provider
 * passed to create is stored and queried inside every get call, and each unredirected get returns
 * a new adapter. Before building anything, create and get let PatchProxy.proxy check
 * changeQuickRedirect for a redirect, and return its result when it is supported.
 */
package com.ci123.recons.ui.remind.adapter;

import com.ci123.recons.ui.remind.activity.ToolsManageActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllToolsAdapter_Factory implements Factory<AllToolsAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ToolsManageActivity> contextProvider;

    public AllToolsAdapter_Factory(Provider<ToolsManageActivity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AllToolsAdapter get() {
        // If the redirect handles this call, the Provider is not queried at all.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11064, new Class[0], AllToolsAdapter.class);
        if (proxyResult.isSupported) {
            return (AllToolsAdapter) proxyResult.result;
        } else {
            return new AllToolsAdapter(contextProvider.get());
        }
    }

    public static AllToolsAdapter_Factory create(Provider<ToolsManageActivity> contextProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contextProvider}, null, changeQuickRedirect, true, 11065, new Class[]{Provider.class}, AllToolsAdapter_Factory.class);
        if (proxyResult.isSupported) {
            return (AllToolsAdapter_Factory) proxyResult.result;
        } else {
            return new AllToolsAdapter_Factory(contextProvider);
        }
    }
}

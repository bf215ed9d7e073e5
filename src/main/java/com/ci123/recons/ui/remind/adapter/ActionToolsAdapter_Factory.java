/*
 * Builds ActionToolsAdapter objects, each constructed with the ToolsManageActivity that the held
 * Provider returns. create wraps a Provider in a new factory, and get reads that Provider again on
 * every call, so no adapter is kept here. Both methods first let PatchProxy.proxy try a redirect
 * from changeQuickRedirect, and a supported result replaces the normal construction.
 */
package com.ci123.recons.ui.remind.adapter;

import com.ci123.recons.ui.remind.activity.ToolsManageActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionToolsAdapter_Factory implements Factory<ActionToolsAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read only inside get, not in the constructor, so the activity is looked up each time an
     * adapter is built.
     */
    private final Provider<ToolsManageActivity> contextProvider;

    public ActionToolsAdapter_Factory(Provider<ToolsManageActivity> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ActionToolsAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11059, new Class[0], ActionToolsAdapter.class);
        if (proxyResult.isSupported) {
            return (ActionToolsAdapter) proxyResult.result;
        } else {
            return new ActionToolsAdapter(contextProvider.get());
        }
    }

    public static ActionToolsAdapter_Factory create(Provider<ToolsManageActivity> contextProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contextProvider}, null, changeQuickRedirect, true, 11060, new Class[]{Provider.class}, ActionToolsAdapter_Factory.class);
        if (proxyResult.isSupported) {
            return (ActionToolsAdapter_Factory) proxyResult.result;
        } else {
            return new ActionToolsAdapter_Factory(contextProvider);
        }
    }
}

/*
 * Produces MineToolsAdapter objects through get, building each with its no-argument constructor.
 * When a redirect in changeQuickRedirect supports the call, PatchProxy's result is returned in
 * place of the new adapter.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class MineToolsAdapter_Factory implements Factory<MineToolsAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The factory itself holds no state, so one instance serves every create call.
     */
    private static final MineToolsAdapter_Factory INSTANCE = new MineToolsAdapter_Factory();

    @Override
    public MineToolsAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11186, new Class[0], MineToolsAdapter.class);
        if (proxyResult.isSupported) {
            return (MineToolsAdapter) proxyResult.result;
        } else {
            return new MineToolsAdapter();
        }
    }

    public static MineToolsAdapter_Factory create() {
        return INSTANCE;
    }
}

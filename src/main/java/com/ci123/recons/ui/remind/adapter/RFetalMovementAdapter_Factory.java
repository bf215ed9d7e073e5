/*
 * Supplies RFetalMovementAdapter objects; each unredirected get call constructs a fresh one with
 * no arguments. When the redirect in changeQuickRedirect supports get, PatchProxy's result is
 * returned and the constructor is skipped.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class RFetalMovementAdapter_Factory implements Factory<RFetalMovementAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned as-is by create, so one factory object serves all requests for this adapter.
     */
    private static final RFetalMovementAdapter_Factory INSTANCE = new RFetalMovementAdapter_Factory();

    @Override
    public RFetalMovementAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11225, new Class[0], RFetalMovementAdapter.class);
        if (proxyResult.isSupported) {
            return (RFetalMovementAdapter) proxyResult.result;
        } else {
            return new RFetalMovementAdapter();
        }
    }

    public static RFetalMovementAdapter_Factory create() {
        return INSTANCE;
    }
}

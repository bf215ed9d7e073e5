/*
 * Builds a new PushAdapter on each get, using its no-argument constructor. PatchProxy first checks
 * changeQuickRedirect, and a supported redirect's result is returned instead.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class PushAdapter_Factory implements Factory<PushAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by every create call, since the factory keeps no per-use state.
     */
    private static final PushAdapter_Factory INSTANCE = new PushAdapter_Factory();

    @Override
    public PushAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11218, new Class[0], PushAdapter.class);
        if (proxyResult.isSupported) {
            return (PushAdapter) proxyResult.result;
        } else {
            return new PushAdapter();
        }
    }

    public static PushAdapter_Factory create() {
        return INSTANCE;
    }
}

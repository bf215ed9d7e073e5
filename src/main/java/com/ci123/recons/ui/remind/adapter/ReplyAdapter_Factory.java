/*
 * Supplies ReplyAdapter objects, a new one per get call built without arguments. When PatchProxy
 * finds a supported redirect in changeQuickRedirect, that result is returned instead.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class ReplyAdapter_Factory implements Factory<ReplyAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared stateless instance that create returns on every call.
     */
    private static final ReplyAdapter_Factory INSTANCE = new ReplyAdapter_Factory();

    @Override
    public ReplyAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11246, new Class[0], ReplyAdapter.class);
        if (proxyResult.isSupported) {
            return (ReplyAdapter) proxyResult.result;
        } else {
            return new ReplyAdapter();
        }
    }

    public static ReplyAdapter_Factory create() {
        return INSTANCE;
    }
}

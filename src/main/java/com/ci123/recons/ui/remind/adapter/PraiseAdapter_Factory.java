/*
 * Makes PraiseAdapter objects with the no-argument constructor, one per get call. A redirect held
 * in changeQuickRedirect can replace that result when PatchProxy reports the call as supported.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class PraiseAdapter_Factory implements Factory<PraiseAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single factory instance returned by create without any redirect check.
     */
    private static final PraiseAdapter_Factory INSTANCE = new PraiseAdapter_Factory();

    @Override
    public PraiseAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11207, new Class[0], PraiseAdapter.class);
        if (proxyResult.isSupported) {
            return (PraiseAdapter) proxyResult.result;
        } else {
            return new PraiseAdapter();
        }
    }

    public static PraiseAdapter_Factory create() {
        return INSTANCE;
    }
}

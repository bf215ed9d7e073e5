/*
 * Supplies new CheckAdapter objects from get, which takes no arguments. A PatchProxy redirect held
 * in changeQuickRedirect may answer the call first, and its result is returned whenever it is
 * supported.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class CheckAdapter_Factory implements Factory<CheckAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single shared instance handed out by create, so repeated create calls return the same
     * factory.
     */
    private static final CheckAdapter_Factory INSTANCE = new CheckAdapter_Factory();

    @Override
    public CheckAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11137, new Class[0], CheckAdapter.class);
        if (proxyResult.isSupported) {
            return (CheckAdapter) proxyResult.result;
        } else {
            return new CheckAdapter();
        }
    }

    public static CheckAdapter_Factory create() {
        return INSTANCE;
    }
}

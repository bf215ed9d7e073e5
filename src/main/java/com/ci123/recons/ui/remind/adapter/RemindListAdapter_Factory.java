/*
 * Produces RemindListAdapter objects, each constructed anew with no arguments on every get call. A
 * supported redirect in changeQuickRedirect, checked through PatchProxy, supplies the result
 * instead.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class RemindListAdapter_Factory implements Factory<RemindListAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The one factory object that create always returns; create skips the redirect check.
     */
    private static final RemindListAdapter_Factory INSTANCE = new RemindListAdapter_Factory();

    @Override
    public RemindListAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11239, new Class[0], RemindListAdapter.class);
        if (proxyResult.isSupported) {
            return (RemindListAdapter) proxyResult.result;
        } else {
            return new RemindListAdapter();
        }
    }

    public static RemindListAdapter_Factory create() {
        return INSTANCE;
    }
}

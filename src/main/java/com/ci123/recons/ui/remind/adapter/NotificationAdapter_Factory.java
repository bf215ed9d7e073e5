/*
 * Supplies NotificationAdapter objects that need no dependencies, with a new adapter made on each
 * get call. If the PatchProxy redirect in changeQuickRedirect supports get, its result is returned
 * and no adapter is constructed here.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class NotificationAdapter_Factory implements Factory<NotificationAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stateless, so all callers of create share this one factory.
     */
    private static final NotificationAdapter_Factory INSTANCE = new NotificationAdapter_Factory();

    @Override
    public NotificationAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11200, new Class[0], NotificationAdapter.class);
        if (proxyResult.isSupported) {
            return (NotificationAdapter) proxyResult.result;
        } else {
            return new NotificationAdapter();
        }
    }

    public static NotificationAdapter_Factory create() {
        return INSTANCE;
    }
}

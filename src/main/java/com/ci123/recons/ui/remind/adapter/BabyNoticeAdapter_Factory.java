/*
 * Supplies BabyNoticeAdapter objects, which take no constructor arguments. get makes a new adapter
 * on every call unless the redirect in changeQuickRedirect reports the call as supported, in which
 * case its result is returned instead.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class BabyNoticeAdapter_Factory implements Factory<BabyNoticeAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One stateless factory shared by every caller; create returns it without a patch check.
     */
    private static final BabyNoticeAdapter_Factory INSTANCE = new BabyNoticeAdapter_Factory();

    @Override
    public BabyNoticeAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11099, new Class[0], BabyNoticeAdapter.class);
        if (proxyResult.isSupported) {
            return (BabyNoticeAdapter) proxyResult.result;
        } else {
            return new BabyNoticeAdapter();
        }
    }

    public static BabyNoticeAdapter_Factory create() {
        return INSTANCE;
    }
}

/*
 * Hands out MmDiscussionImagesDetailAdapter objects, building a fresh one through the no-argument
 * constructor on each get. A supported redirect found by PatchProxy in changeQuickRedirect takes
 * over get and supplies the returned adapter instead.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class MmDiscussionImagesDetailAdapter_Factory implements Factory<MmDiscussionImagesDetailAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared, stateless factory returned unchanged by every call to create, which bypasses the
     * patch check.
     */
    private static final MmDiscussionImagesDetailAdapter_Factory INSTANCE = new MmDiscussionImagesDetailAdapter_Factory();

    @Override
    public MmDiscussionImagesDetailAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11195, new Class[0], MmDiscussionImagesDetailAdapter.class);
        if (proxyResult.isSupported) {
            return (MmDiscussionImagesDetailAdapter) proxyResult.result;
        } else {
            return new MmDiscussionImagesDetailAdapter();
        }
    }

    public static MmDiscussionImagesDetailAdapter_Factory create() {
        return INSTANCE;
    }
}

/*
 * Produces MmDiscussionAdapter objects, each new and built without arguments. get first gives the
 * PatchProxy redirect in changeQuickRedirect the chance to answer, and returns that answer when it
 * is supported.
 */
package com.ci123.recons.ui.remind.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

public final class MmDiscussionAdapter_Factory implements Factory<MmDiscussionAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by create every time; only get, not create, checks for a redirect.
     */
    private static final MmDiscussionAdapter_Factory INSTANCE = new MmDiscussionAdapter_Factory();

    @Override
    public MmDiscussionAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11188, new Class[0], MmDiscussionAdapter.class);
        if (proxyResult.isSupported) {
            return (MmDiscussionAdapter) proxyResult.result;
        } else {
            return new MmDiscussionAdapter();
        }
    }

    public static MmDiscussionAdapter_Factory create() {
        return INSTANCE;
    }
}

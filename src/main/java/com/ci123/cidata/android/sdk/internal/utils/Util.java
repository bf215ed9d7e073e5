/*
 * Checks event parameter key names. Caller keys must be non-empty and must not start with "__".
 * INTERNAL_KEY builds the SDK's own keys by putting "__" in front of a checked name, so the two
 * sets of keys never overlap.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Util {
    public static String INTERNAL_KEY(String key) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 159, new Class[]{String.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // The check runs first, so INTERNAL_KEY("id") gives "__id", while INTERNAL_KEY("__id")
        // throws instead of producing "____id".
        CHECK_KEY_NAME(key);
        return INTERNAL_KEY_PREFIX + key;
    }

    public static void CHECK_KEY_NAME(String key) {
        if (PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 160, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // TextUtils.isEmpty treats null and "" alike, so both are rejected here.
        if (TextUtils.isEmpty(key))
            throw new RuntimeException("event params key can NOT be empty");
        if (key.startsWith(INTERNAL_KEY_PREFIX))
            throw new RuntimeException("original key name can NOT starts with \""+ INTERNAL_KEY_PREFIX +"\"");
    }

    private final static String INTERNAL_KEY_PREFIX = "__";
    public static ChangeQuickRedirect changeQuickRedirect;
}

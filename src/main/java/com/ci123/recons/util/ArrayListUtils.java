/*
 * Null-tolerant helpers for raw Lists: size treats null as zero, isEmpty builds on size, checkNull
 * swaps null for a fresh empty ArrayList, and allNotNull scans for null elements. Each method
 * first offers the call to the Robust patch hook and returns the patched result when the hook
 * handles it.
 */
package com.ci123.recons.util;

import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class ArrayListUtils {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; when a patch handles the call,
     * the method body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isEmpty(List list) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 12497, new Class[]{List.class}, boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        // Null and zero-size lists both count as empty, because size maps null to 0.
        return size(list) == 0;
    }

    public static int size(List list) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 12498, new Class[]{List.class}, int.class);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        return list == null ? 0 : list.size();
    }

    @NonNull
    public static List checkNull(List list) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 12499, new Class[]{List.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        // A non-null argument comes back as the same instance, so changes affect the caller's
        // list; a null gets a new mutable ArrayList on each call.
        return list == null ? new ArrayList() : list;
    }

    public static boolean allNotNull(List list) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 12500, new Class[]{List.class}, boolean.class);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        // Stops at the first null element; an empty list returns true.
        for (Object object : list) {
            if (object == null) {
                return false;
            }
        }
        return true;
    }
}

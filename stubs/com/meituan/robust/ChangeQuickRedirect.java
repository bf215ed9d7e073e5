// Stand-in for the Meituan Robust hot-fix runtime (not served by any registry): the redirect that a
// loaded patch installs in an instrumented class's static changeQuickRedirect field. No patch loader
// exists here, so no class ever gets one and every instrumented method runs its own code.
package com.meituan.robust;

public interface ChangeQuickRedirect {

    /** Whether the patch replaces the method identified by methodKey (current: the receiver, null if static). */
    boolean isSupport(String methodKey, Object current, Object[] args);

    /** Runs the patched method identified by methodKey and returns its result. */
    Object accessDispatch(String methodKey, Object current, Object[] args);
}

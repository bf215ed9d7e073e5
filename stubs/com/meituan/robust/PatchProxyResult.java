// Stand-in for the Meituan Robust hot-fix runtime (not served by any registry): the answer of
// PatchProxy.proxy. isSupported is true only when a patch replaced the method; result is then its
// return value.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}

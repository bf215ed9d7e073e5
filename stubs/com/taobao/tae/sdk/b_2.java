// Stand-in for the Alibaba Baichuan (TAE) SDK class that src/main/java/com/taobao/tae/sdk/webview/BridgeCallbackContext.java names (not served by any registry; only what that file calls):
// runs a callback of the web bridge on the main thread.
package com.taobao.tae.sdk;

import android.os.Handler;
import android.os.Looper;

public class b_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}

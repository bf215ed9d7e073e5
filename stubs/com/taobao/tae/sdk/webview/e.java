// Stand-in for the Alibaba Baichuan (TAE) SDK class that src/main/java/com/taobao/tae/sdk/webview/BridgeCallbackContext.java names (not served by any registry; only what that file calls):
// hands a failure to the page by calling bridgeCallback(requestId, false, data) in its web view.
package com.taobao.tae.sdk.webview;

class e implements Runnable {
    private final BridgeCallbackContext context;
    private final String data;

    e(BridgeCallbackContext context, String data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void run() {
        String text = data == null ? "" : BridgeCallbackContext.access$4900(data).replace("'", "\\'").replace("\n", "\\n");
        BridgeCallbackContext.access$5000(context, "javascript:window.bridgeCallback&&bridgeCallback("
                + context.requestId + ",false,'" + text + "')");
    }
}

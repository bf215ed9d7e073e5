// Stand-in for the Alibaba Baichuan (TAE) SDK class that src/main/java/com/taobao/tae/sdk/webview/BridgeCallbackContext.java names (not served by any registry; only what that file calls):
// a result code with its message.
package com.taobao.tae.sdk.constant;

public class ResultCode {
    public final int code;
    public final String message;

    public ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

// Stand-in for the Alibaba Baichuan (TAE) SDK class that src/main/java/com/taobao/tae/sdk/webview/BridgeCallbackContext.java names (not served by any registry; only what that file calls):
// the outcome of a bridge call: code, message and data.
package com.taobao.tae.sdk.model;

import com.taobao.tae.sdk.constant.ResultCode;

public class Result<T> {
    public int code;
    public String message;
    public T data;

    public static <T> Result<T> result(ResultCode resultCode) {
        Result<T> r = new Result<>();
        r.code = resultCode.code;
        r.message = resultCode.message;
        return r;
    }
}

// Stand-in for the Alibaba Baichuan (TAE) SDK class that src/main/java/com/taobao/tae/sdk/webview/BridgeCallbackContext.java names (not served by any registry; only what that file calls):
// writes a Result as JSON text.
package com.taobao.tae.sdk.util;

import com.taobao.tae.sdk.model.Result;

import org.json.JSONException;
import org.json.JSONObject;

public class j {

    public static String a(Result<?> result) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", result.code);
            json.put("message", result.message);
            json.put("data", result.data == null ? JSONObject.NULL : JSONObject.wrap(result.data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}

package com.taobao.tae.sdk.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.taobao.tae.sdk.b_2;
import com.taobao.tae.sdk.constant.ResultCode;
import com.taobao.tae.sdk.model.Result;
import com.taobao.tae.sdk.util.j;

public class BridgeCallbackContext {
    public WebView webView;
    public int requestId;

    // Escapes backslashes so the text can be embedded in a JavaScript string
    static String access$4900(String s) {
        return s.replace("\\", "\\\\");
    }

    // Loads the given script URL into the web view, if one is attached
    static void access$5000(BridgeCallbackContext context, String s) {
        if (context.webView != null) {
            context.webView.loadUrl(s);
        }
    }

    public Activity getActivity(){
        // Throws NullPointerException when no web view is attached, unlike the script loader, and
        // ClassCastException when the view's context is not an Activity.
        return (Activity)webView.getContext();
    }

    public void success(final String data){
        // The context and data are captured in d and handed to b_2.a instead of being delivered
        // directly.
        b_2.a(new d(this,data));
    }

    /**
     * Both Result overloads serialize through j.a and delegate to the String form, so every
     * success or failure ends in one place.
     */
    public void success(final Result<?> result){
        String data = j.a(result);
        success(data);
    }


    public void onFailure(final ResultCode resultCode){
        Result r = Result.result(resultCode);
        onFailure(r);
    }

    public void onFailure(final Result<?> result){
        onFailure(j.a(result));
    }

    public void onFailure(final String error){
       b_2.a(new e(this,error));
    }


}

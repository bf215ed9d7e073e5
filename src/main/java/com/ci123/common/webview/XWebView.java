/*
 * WebView that applies one set of settings from each of its constructors: scripts and DOM storage
 * on, pages laid out by their viewport and zoomed out to fit the width, UTF-8 as the fallback text
 * encoding.
 */
package com.ci123.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's WebView: JavaScript, DOM storage and page zoom-to-fit on, the app named in the user
 * agent.
 */
public class XWebView extends WebView {

    public XWebView(Context context) {
        super(context);
        init();
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        String userAgent = settings.getUserAgentString();
        // The package name is appended to the stock user agent after a space; with a null stock
        // string the package name alone is used.
        settings.setUserAgentString((userAgent == null ? "" : userAgent + " ")
                + getContext().getPackageName());
    }
}

/*
 * Start, success and failure callbacks for loading an ad into a view and its web view.
 */
package com.ci123.pregnancy.ad;

import android.view.View;

import com.ci123.common.webview.XWebView;

public interface IAddAdView {

    void onStartGetAd(View parentView, XWebView xWebView);

    void onSuccessGetAd(View parentView, XWebView xWebView);

    void onFailureGetAd(View parentView, XWebView xWebView);
}

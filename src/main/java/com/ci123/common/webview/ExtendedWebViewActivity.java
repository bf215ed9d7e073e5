/*
 * Adds a launcher that puts a host-to-cookie map in the intent. onCreate writes each entry into
 * the WebView CookieManager and then hands over to XWebViewActivity, which reads TAG_URL and
 * TAG_TITLE and loads the page. Only the URL and title are sent, so the other options keep
 * XWebViewActivity's defaults: not full screen, menu shown, links disposed.
 */
package com.ci123.common.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.Map;

/**
 * A web page with a fixed title, opened with cookies for given hosts (e.g. a forum activity that
 * must know the visitor comes from this app).
 */
public class ExtendedWebViewActivity extends XWebViewActivity {

    public static final String TAG_COOKIES = "tag_cookies";

    public static void startActivity(Context context, String url, String title) {
        startActivity(context, url, title, null);
    }

    /**
     * The cookies map a host to a "name=value" cookie set for it before the page loads.
     */
    public static void startActivity(Context context, String url, String title, HashMap<String, String> cookies) {
        Intent intent = new Intent(context, ExtendedWebViewActivity.class);
        intent.putExtra(TAG_URL, url);
        intent.putExtra(TAG_TITLE, title);
        if (cookies != null) {
            // HashMap is Serializable, so it travels as a serializable extra; a null map leaves
            // the extra out, and onCreate then sets no cookie.
            intent.putExtra(TAG_COOKIES, cookies);
        }
        // A context that is not an activity has no task to start into, so NEW_TASK is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Anything that is not a Map, including an absent extra, is ignored.
        Object cookies = getIntent().getSerializableExtra(TAG_COOKIES);
        if (cookies instanceof Map) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            for (Map.Entry<String, String> entry : ((Map<String, String>) cookies).entrySet()) {
                cookieManager.setCookie(entry.getKey(), entry.getValue());
            }
            // flush, available from API 21, writes the cookies to storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            }
        }
        // super.onCreate comes last because it loads the URL, and the cookies must be set before
        // that request.
        super.onCreate(savedInstanceState);
    }
}

package com.ci123.recons.util.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ci123.common.webview.XWebViewActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * One place for the app's navigation: http(s) links open the in-app web view, app links
 * (ci123apps://... and other schemes) are sent as VIEW intents, screens are started by class, and
 * WeChat mini programs are launched through the WeChat SDK.
 */
public class RouteCenter {

    /**
     * Opens a link of any kind: a network URL in the web view, anything else as a VIEW intent.
     * Empty links do nothing.
     */
    public static void navigate(Context context, String url) {
        // Empty or null links do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!navigateToWebView(context, url)) {
            navigateToActivityWithScheme(context, url);
        }
    }

    /**
     * Opens an http(s) URL in the web view.
     *
     * @return false (and nothing opened) when the URL is not a network URL
     */
    public static boolean navigateToWebView(Context context, String url) {
        if (context == null || !URLUtil.isNetworkUrl(url)) {
            return false;
        }
        XWebViewActivity.startActivity(context, url);
        return true;
    }

    public static void navigateToActivity(Context context, Class<? extends Activity> clazz) {
        navigateToActivityWithParams(context, clazz, null);
    }

    public static void navigateToActivityWithParams(Context context, Class<?> clazz, Bundle params) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (params != null) {
            intent.putExtras(params);
        }
        start(context, intent);
    }

    /**
     * Sends the URL as a VIEW intent, so the screen registered for its scheme opens. A link that no
     * screen handles is ignored.
     */
    public static void navigateToActivityWithScheme(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Used for every non-network link, including custom schemes.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            // If no screen handles the link, the start fails and is logged here instead of
            // crashing.
            start(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches a WeChat mini program (release version).
     *
     * @param userName the mini program's original id
     * @param path     page path inside the mini program, may carry a query
     */
    public static void navigateToMiniProgram(Context context, String userName, String path) {
        if (context == null || TextUtils.isEmpty(userName)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context requires NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

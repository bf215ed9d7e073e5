/*
 * Decides how a WebView navigation URL is handled: video and APK links, non-http schemes, Taobao
 * or Tmall links whose app is installed, and URLs flagged to open a new page are dispatched away
 * from the WebView. App-domain pages are loaded into it explicitly. Checks run in a fixed order
 * and the first match wins, so a Taobao link ending in .mp4 opens as a video.
 */
package com.ci123.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.BaichuanPlatform;
import com.ci123.pregnancy.helper.ToastHelper;

public class UrlBridge {



    /**
     * Because && binds tighter than ||, this is true only for a taobao host with the Taobao app
     * installed, or a tmall host with the Tmall app installed.
     */
    public static boolean isAli(String url) {
        return Utils.isSatisfactionHost(Uri.parse(url), "taobao") && Utils.checkPackage(CiApplication.getInstance(), "com.taobao.taobao")
                || Utils.isSatisfactionHost(Uri.parse(url), "tmall") && Utils.checkPackage(CiApplication.getInstance(), "com.tmall.wireless");
    }


    /**
     * Returns true when the URL was handled here; a null or empty URL, or an unmatched http URL,
     * returns false so the WebView loads it itself.
     */
    public static boolean overrideUrl(WebView webView, Activity activity, String url){

        boolean do_not_load = false;

        if (! TextUtils.isEmpty(url)){

            if (url.endsWith(".mp4")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                do_not_load = true;
            }

            //下载apk
            else if (url.endsWith(".apk")){
                if (Utils.hasExternalStorage()){
                    DownloaderTask downloaderTask = new DownloaderTask(activity);
                    downloaderTask.execute(url);
                }
                else
                    ToastHelper.showToast(activity, R.string.donot_has_sdcard);
                do_not_load = true;
            }

            else if (! url.startsWith("http")){
                // Starting an activity for a custom scheme can fail when nothing handles it; the
                // exception is only logged and the load is still suppressed.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                do_not_load = true;
            }

            //先处理阿里的页面
            else if (isAli(url)){
                BaichuanPlatform.showPage(activity, url);
                do_not_load = true;
            }

            else if (url.contains("action=new")) {
                // A plain substring test, so "action=new" matches anywhere in the URL.
                XWebViewActivity.startActivity(activity, url);
                do_not_load = true;
            }

            else if("1".equals(Uri.parse(url).getQueryParameter("new"))){
                XWebEntity e = new XWebEntity();
                e.setContext(activity);
                // The fullscreen flag is inherited from the current activity's tag_fullscreen
                // extra, defaulting to false.
                e.setUrl(Utils.updateUriKeyValue(url));
                e.setFullScreen(activity.getIntent().getBooleanExtra("tag_fullscreen",false));
                XWebViewActivity.startActivity(e);
                do_not_load = true;
            }

            else if (url.contains("m.babyapp.example") || url.contains("act.babyapp.example")){
                // The WebView loads the URL here, and returning true keeps the caller from loading
                // it again.
                webView.loadUrl(url);
                do_not_load =  true;
            }

        }
        return do_not_load;

    }

}

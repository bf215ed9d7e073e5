/*
 * Turns share requests into calls on the WeChat and QQ SDKs. Every WeChat method first runs
 * loadBitmap, which fetches the picture on one shared background thread and hands it back on the
 * main thread. There the message is built with a compressed thumbnail and passed to sendToWx. The
 * QQ methods instead put the fields into a Bundle and call the Tencent instance directly, with no
 * picture loading.
 */
package com.ci123.common.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.ci123.common.share.listener.QShareIUiListener;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.ToastHelper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Sends a share to WeChat (friend / timeline / mini program), QQ / QQ zone or Weibo. WeChat shares go
 * through the WeChat SDK (the result comes back to WXEntryActivity); QQ results go to a
 * {@link QShareIUiListener}. Pictures given by URL are loaded in the background first.
 */
public class ShareHelper {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /** WeChat limits a message thumbnail to 32 KB. */
    private static final int THUMB_SIZE = 150;
    /**
     * One thread shared by every helper: picture loads run one at a time in the order they were
     * requested, and Glide's blocking get() never runs on the main thread.
     */
    private static final Executor LOADER = Executors.newSingleThreadExecutor();

    private final Activity activity;
    /**
     * Carries loaded pictures back to the main thread, where the SDK messages are built and toasts
     * are shown.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IWXAPI wxApi;
    private final Tencent tencent;

    public ShareHelper(Activity activity) {
        this.activity = activity;
        // Registers the app id with WeChat for this helper; sendToWx relies on this handle both
        // for the installed check and for sending.
        this.wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        this.wxApi.registerApp(WX_APP_ID);
        // The Tencent instance is created with the application context, while each share call is
        // passed the Activity.
        this.tencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
    }

    // ---------------------------------------------------------------- WeChat

    public void ShareToWx(final String title, final String targetUrl, final String summary, String imageUrl, final boolean timeline) {
        // The thumbnail is loaded at 150x150 and falls back to the app icon, so a web-page share
        // still goes out when imageUrl is empty or fails to load.
        loadBitmap(imageUrl, THUMB_SIZE, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = targetUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = summary;
                msg.thumbData = thumbData(bitmap);
                sendToWx("webpage", msg, timeline);
            }
        });
    }

    public void ShareWXMusic(String imageUrl, final String musicUrl, final String title, final String summary, final boolean timeline) {
        loadBitmap(imageUrl, THUMB_SIZE, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                WXMusicObject music = new WXMusicObject();
                music.musicUrl = musicUrl;
                WXMediaMessage msg = new WXMediaMessage(music);
                msg.title = title;
                msg.description = summary;
                msg.thumbData = thumbData(bitmap);
                sendToWx("music", msg, timeline);
            }
        });
    }

    /**
     * Size 0 loads the picture at full size and skips the icon fallback, so a missing or failed
     * picture ends in a toast instead of a share.
     */
    public void shareWXImage(String imageUrl, final boolean timeline) {
        loadBitmap(imageUrl, 0, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                if (bitmap == null) {
                    ToastHelper.showToast(activity, R.string.q_errcode_unknown);
                    return;
                }
                WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
                // The same full bitmap feeds both the image object and, scaled down, the
                // thumbnail.
                msg.thumbData = thumbData(bitmap);
                sendToWx("img", msg, timeline);
            }
        });
    }

    public void shareToMiniProgram(final String webpageUrl, final String miniId, final String path, final String title,
                                   final String summary, String imageUrl, final int miniType) {
        loadBitmap(imageUrl, THUMB_SIZE, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                WXMiniProgramObject mini = new WXMiniProgramObject();
                mini.webpageUrl = webpageUrl;
                mini.userName = miniId;
                mini.path = path;
                mini.miniprogramType = miniType;
                WXMediaMessage msg = new WXMediaMessage(mini);
                msg.title = title;
                msg.description = summary;
                msg.thumbData = thumbData(bitmap);
                // Mini programs always go to a chat and never to the timeline.
                sendToWx("miniProgram", msg, false);
            }
        });
    }

    private void sendToWx(String type, WXMediaMessage msg, boolean timeline) {
        // Checked at send time, after the picture has loaded, so with WeChat missing the toast
        // only appears once the load finishes.
        if (!wxApi.isWXAppInstalled()) {
            ToastHelper.showToast(activity, R.string.q_errcode_not_support);
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unique per send: the type tag followed by the current time in milliseconds.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A false return means the request never reached WeChat; a true return says nothing about
        // whether the share succeeded.
        if (!wxApi.sendReq(req)) {
            ToastHelper.showToast(activity, R.string.q_errcode_unknown);
        }
    }

    // ---------------------------------------------------------------- QQ

    public void ShareToQQ(String title, String summary, String imageUrl, String targetUrl, boolean qq) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);
        QShareIUiListener listener = new QShareIUiListener(activity);
        // Passes the caller's qq flag on to the listener; shareToQImage always passes true, and
        // the zone methods never call setQq.
        listener.setQq(qq);
        tencent.shareToQQ(activity, params, listener);
    }

    public void shareToQImage(String imageUrl) {
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        // The picture goes in under imageLocalUrl exactly as given, without the background load
        // that the WeChat methods use.
        params.putString("imageLocalUrl", imageUrl);
        QShareIUiListener listener = new QShareIUiListener(activity);
        listener.setQq(true);
        tencent.shareToQQ(activity, params, listener);
    }

    public void shareToQZone(String title, String summary, String targetUrl, String imageUrl) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        java.util.ArrayList<String> images = new java.util.ArrayList<>();
        // An empty or null imageUrl gives an empty list rather than a list holding an empty entry.
        if (!TextUtils.isEmpty(imageUrl)) {
            images.add(imageUrl);
        }
        params.putStringArrayList("imageUrl", images);
        tencent.shareToQzone(activity, params, new QShareIUiListener(activity));
    }

    public void shareToQZoneImage(String imageUrl) {
        Bundle params = new Bundle();
        params.putInt("req_type", 3);
        java.util.ArrayList<String> images = new java.util.ArrayList<>();
        // Unlike shareToQZone, the url is added even when it is empty or null.
        images.add(imageUrl);
        params.putStringArrayList("imageUrl", images);
        tencent.shareToQzone(activity, params, new QShareIUiListener(activity));
    }

    // ---------------------------------------------------------------- Weibo

    /**
     * Weibo sharing needs the Weibo client, which is not available here: the share is reported as
     * not supported.
     */
    public static void shareWeiboObject(String title, String summary, Bitmap bitmap, String targetUrl,
                                        Oauth2AccessToken accessToken, Context context) {
        ToastHelper.showToast(context, R.string.q_errcode_not_support);
    }

    // ---------------------------------------------------------------- pictures

    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Loads the picture at url (size 0: full size) off the main thread, falling back to the app icon
     * for thumbnails; the callback runs on the main thread.
     */
    private void loadBitmap(final String url, final int size, final BitmapCallback callback) {
        // Glide is given the application context, so the load is not tied to the Activity's
        // lifecycle.
        final Context context = activity.getApplicationContext();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // submit(size, size) asks Glide for a picture sized to fit size x size,
                        // submit() keeps the original size, and get() blocks this loader thread
                        // until the load is done.
                        bitmap = size > 0
                                ? Glide.with(context).asBitmap().load(url).submit(size, size).get()
                                : Glide.with(context).asBitmap().load(url).submit().get();
                    } catch (Exception e) {
                        // Any failure, including a bad url or an interrupted wait, counts as no
                        // picture.
                        bitmap = null;
                    }
                }
                if (bitmap == null && size > 0) {
                    // Thumbnail requests fall back to the app's icon, so callers passing size > 0
                    // normally receive a non-null bitmap.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
                }
                final Bitmap result = bitmap;
                // The callback always runs on the main thread, even when the result is null.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBitmap(result);
                    }
                });
            }
        });
    }

    private static byte[] thumbData(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Scales to 150 px wide and keeps the aspect ratio, so a 600x400 picture becomes 150x100;
        // Math.max stops a zero width from causing a division by zero.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Re-encodes at quality 70, 50, 30 and then 10 while the bytes exceed 32 KB; once quality
        // reaches 10 the loop stops, and the result is returned even if it is still larger.
        while (out.size() > 32 * 1024 && quality > 10) {
            out.reset();
            quality -= 20;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}

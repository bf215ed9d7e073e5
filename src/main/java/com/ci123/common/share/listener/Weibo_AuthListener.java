/*
 * Completes a Weibo authorization and then shares the content passed to its constructor. When the
 * returned bundle parses to a valid session token, the token is saved through AccessTokenKeeper, a
 * success toast is shown and ShareHelper.shareWeiboObject sends the stored title, summary, bitmap
 * and target URL with that token. On an invalid session, on cancel or on an exception, only a
 * toast is shown.
 */
package com.ci123.common.share.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.ci123.common.share.AccessTokenKeeper;
import com.ci123.common.share.ShareHelper;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.ToastHelper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class Weibo_AuthListener implements WeiboAuthListener {

    private Context context;
    /**
     * Set only in onComplete from the bundle the SDK returns, so it stays null until authorization
     * completes.
     */
    private Oauth2AccessToken mAccessToken;
    private String title;
    private String summary;
    private Bitmap bitmap;
    private String targetUrl;

    public Weibo_AuthListener(Context context, String title, String summary, Bitmap bitmap, String targetUrl) {
        this.context = context;
        this.title = title;
        this.summary = summary;
        this.bitmap = bitmap;
        this.targetUrl = targetUrl;
    }

    @Override
    public void onComplete(Bundle values) {
        mAccessToken = Oauth2AccessToken.parseAccessToken(values);
        if (mAccessToken.isSessionValid()) {
            AccessTokenKeeper.writeAccessToken(context, mAccessToken);
            ToastHelper.showToast(context, R.string.weibosdk_demo_toast_auth_success);
            ShareHelper.shareWeiboObject(title, summary, bitmap, targetUrl, mAccessToken, context);

        } else {
            // When authorization returns a "code" entry but no valid session, the code is appended
            // to the failure message; an empty or absent code leaves the plain message.
            String code = values.getString("code");
            String message = context.getString(R.string.weibosdk_demo_toast_auth_failed);
            if (!TextUtils.isEmpty(code)) {
                message = message + "\nObtained the code: " + code;
            }
            ToastHelper.showToast(context, message);
        }
    }

    @Override
    public void onCancel() {
        ToastHelper.showToast(context, context.getString(R.string.weibosdk_demo_toast_auth_canceled));
    }

    @Override
    public void onWeiboException(WeiboException e) {
        ToastHelper.showToast(context, "Auth exception : " + e.getMessage());
    }

}

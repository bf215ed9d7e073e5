// Stand-in for the QQ open SDK (not served by any registry; no QQ client or service here): login always reports an error (QQ not
// available), so no user is ever signed in by it; a session set by the app is kept in memory only.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {

    private static final int ERROR_NOT_AVAILABLE = -1;

    private String accessToken;
    private String expiresIn;
    private String openId;

    /**
     * Both arguments are ignored in this stub; the real SDK binds the instance to this app id.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ login not available", null));
        return ERROR_NOT_AVAILABLE;
    }

    /** No QQ activity is ever started, so no result belongs to it. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
    /** QQ is not available here: the share reports an error, as login does. */
    public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ share not available", null));
    }

    /** QQ zone is not available here: the share reports an error. */
    public void shareToQzone(Activity activity, android.os.Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ share not available", null));
    }
}

// Stand-in for the Weibo SDK, old 3.x API (not served by any registry; no Weibo client or service here): an access token read from the values of
// an authorisation; valid while it has a token that has not expired.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private String uid = "";
    private String token = "";
    private long expiresTime;

    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken t = new Oauth2AccessToken();
        if (values == null) return t;
        t.uid = values.getString("uid", "");
        t.token = values.getString("access_token", "");
        String expiresIn = values.getString("expires_in");
        if (!TextUtils.isEmpty(expiresIn)) {
            try {
                t.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
            } catch (NumberFormatException ignored) {
            }
        }
        return t;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && expiresTime > System.currentTimeMillis();
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}

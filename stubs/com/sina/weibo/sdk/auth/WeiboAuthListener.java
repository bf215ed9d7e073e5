// Stand-in for the Weibo SDK, old 3.x API (not served by any registry; no Weibo client or service here): the answer of a Weibo authorisation.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onCancel();

    void onWeiboException(WeiboException e);
}

// Stand-in for the Weibo SDK, old 3.x API (not served by any registry; no Weibo client or service here): the answer of a Weibo API request.
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
    void onComplete(String response);

    void onWeiboException(WeiboException e);
}

// Stand-in for the Weibo SDK, old 3.x API (not served by any registry; no Weibo client or service here): the receivers of Weibo answers.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}

// Stand-in for the Weibo SDK, old 3.x API (not served by any registry; no Weibo client or service here): the answer of a share request
// (errCode 0 = done, 1 = cancelled, 2 = failed).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
}

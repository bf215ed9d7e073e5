// Stand-in for the Weibo SDK, old 3.x API (not served by any registry; no Weibo client or service here): a failed Weibo call.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}

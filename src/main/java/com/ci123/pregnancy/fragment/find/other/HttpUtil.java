package com.ci123.pregnancy.fragment.find.other;

import android.text.TextUtils;

/**
 * URL helpers of the forum requests.
 */
public class HttpUtil {

    /**
     * Appends query parameters ("a=1&b=2") to url, after "?" or "&" as the url needs.
     */
    public static String addGetParams(String url, String params) {
        if (TextUtils.isEmpty(params)) {
            return url;
        }
        // Drop one leading separator so the joins below never double it.
        if (params.startsWith("?") || params.startsWith("&")) {
            params = params.substring(1);
        }
        if (!url.contains("?")) {
            return url + "?" + params;
        }
        // "a?x=1&" plus "b=2" gives "a?x=1&b=2", with no second "&".
        if (url.endsWith("?") || url.endsWith("&")) {
            return url + params;
        }
        return url + "&" + params;
    }
}

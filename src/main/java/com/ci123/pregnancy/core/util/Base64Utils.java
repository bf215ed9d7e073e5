package com.ci123.pregnancy.core.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 text helpers (UTF-8).
 */
public class Base64Utils {

    /**
     * The text that the base64 string encodes; "" for empty or invalid input.
     */
    public static String decode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // A bad base64 string makes Base64.decode throw IllegalArgumentException, which is
            // caught below and answered with "".
            return new String(Base64.decode(str, Base64.DEFAULT), Charset.forName("UTF-8"));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        // NO_WRAP keeps the result on one line, with no line break every 76 characters. Example:
        // "ab" → "YWI=".
        return Base64.encodeToString(str.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}

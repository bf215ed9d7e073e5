package com.ci123.pregnancy.fragment.find.other;

import android.os.Build;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Small helpers of the forum requests: the SDK level and base64.
 */
public class Utils {

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The UTF-8 bytes of str as base64 without line breaks; null for null.
     */
    public static String getBASE64(String str) {
        if (str == null) {
            return null;
        }
        try {
            // NO_WRAP keeps the result on one line, so it can go whole into a header or parameter.
            return Base64.encodeToString(str.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // The platform charset is used only if UTF-8 is refused.
            return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
        }
    }

    /**
     * Decodes base64 text; an empty array when it is not valid base64.
     */
    public static byte[] getByteFromBase64(String str) {
        try {
            // DEFAULT also accepts input containing line breaks.
            return Base64.decode(str, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}

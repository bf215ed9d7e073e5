package com.ci123.pregnancy.fragment.find.other;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.WebSettings;

import java.security.MessageDigest;

/**
 * App facts the forum requests carry: the version number, a request token and the user agent.
 */
public class AppTool {

    /**
     * The app's version code as text ("0" when it cannot be read).
     */
    public static String getAppVersionInt(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures yield "0" instead of throwing to the caller.
            return "0";
        }
    }

    /**
     * The token that signs a post request: MD5 (lower-case hex) of version, title, user id, salt
     * and time joined in that order.
     */
    public static String getAppToken(String version, String title, String uid, String salt, String time) {
        // Joined without separators: title "ab" with uid "c" gives the same token as "a" with
        // "bc". A null part adds the text "null".
        String source = version + title + uid + salt + time;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(source.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // & 0xff makes the byte unsigned, and %02x keeps leading zeros, so 16 MD5 bytes
                // always give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures yield an empty token instead of throwing.
            return "";
        }
    }

    /**
     * The web view's default user agent, or the system's http.agent where that cannot be had.
     */
    public static String getAppUserAgent(Application app) {
        String userAgent = null;
        try {
            // Can throw, e.g. when no WebView is available. The fallback below covers that.
            userAgent = WebSettings.getDefaultUserAgent(app);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userAgent == null) {
            // The "" default means this never returns null.
            userAgent = System.getProperty("http.agent", "");
        }
        return userAgent;
    }
}

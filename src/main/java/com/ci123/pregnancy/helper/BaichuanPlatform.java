package com.ci123.pregnancy.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens shop (Taobao/Tmall) pages. The shop SDK is not part of this build: init only records that
 * the platform was set up, and a page is handed to the app that shows such links (the browser or
 * the shop's own app).
 */
public class BaichuanPlatform {

    private static boolean initialized;

    public static void init(Context context) {
        // This is set only here and is never reset; the context is not used.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void showPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without FLAG_ACTIVITY_NEW_TASK, starting from a non-Activity context throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no app can open the link, the error is only printed and nothing opens.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

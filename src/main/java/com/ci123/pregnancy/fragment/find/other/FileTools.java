package com.ci123.pregnancy.fragment.find.other;

import com.ci123.pregnancy.CiApplication;

import java.io.File;

/**
 * Where the forum's temporary files go.
 */
public class FileTools {

    /**
     * The app's external cache folder, or its internal cache folder when no external storage is
     * mounted.
     */
    public static File getAppExternalCacheDir() {
        File dir = CiApplication.getInstance().getExternalCacheDir();
        // getExternalCacheDir returns null when no external storage is available, so fall back to
        // the internal cache.
        if (dir == null) {
            dir = CiApplication.getInstance().getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

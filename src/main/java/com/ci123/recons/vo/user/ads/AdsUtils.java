package com.ci123.recons.vo.user.ads;

import com.ci123.pregnancy.CiApplication;

import java.io.File;

/**
 * Files of the cached splash ads: where they are kept and how a downloaded medium is named.
 */
public class AdsUtils {

    /**
     * Folder of the splash ad media, inside the app's cache folder.
     */
    public static String getAdsCacheDirectory() {
        // The folder is not created here, so writers must create it.
        return new File(CiApplication.getInstance().getCacheDir(), "splash_ads").getAbsolutePath();
    }

    /**
     * Path of the medium of an ad: its start time in front of the file name of the medium's URL, so
     * a new campaign of the same file is kept apart.
     */
    public static String getMediaName(String start, String fileName) {
        // Example: start "1000" and "a.mp4" give .../splash_ads/1000_a.mp4. A null start adds no
        // prefix.
        return getAdsCacheDirectory() + File.separator + (start == null ? "" : start + "_") + fileName;
    }

    public static boolean isExist(String path) {
        // False for null paths and for directories.
        return path != null && new File(path).isFile();
    }

    /**
     * Size of the file in bytes, 0 when it is missing.
     */
    public static long getFileSize(String path) {
        if (!isExist(path)) {
            return 0;
        }
        return new File(path).length();
    }
}

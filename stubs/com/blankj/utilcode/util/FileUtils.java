// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): FileUtils copies a file and
// creates a fresh empty file (with its parent folders) in place of an old one.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    /** Copies src over dest; false when src is not a file or the copy fails. */
    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) return false;
        if (src.equals(dest)) return false;
        if (dest.exists() && !dest.delete()) return false;
        try (FileInputStream in = new FileInputStream(src)) {
            return FileIOUtils.writeFileFromIS(dest, in);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean createFileByDeleteOldFile(File file) {
        if (file == null) return false;
        if (file.exists() && !file.delete()) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}

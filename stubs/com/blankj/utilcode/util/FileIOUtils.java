// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): FileIOUtils writes bytes or a
// stream to a file, creating its parent folders.
package com.blankj.utilcode.util;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    public static boolean writeFileFromBytesByStream(File file, byte[] bytes) {
        if (bytes == null) return false;
        return writeFileFromIS(file, new ByteArrayInputStream(bytes));
    }

    static boolean writeFileFromIS(File file, InputStream in) {
        if (file == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

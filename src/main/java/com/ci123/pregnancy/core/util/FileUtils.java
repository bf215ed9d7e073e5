package com.ci123.pregnancy.core.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File writing helpers.
 */
public class FileUtils {

    /**
     * Writes the whole stream into file (replacing it, creating its folder) and closes both.
     */
    public static void writeFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // This truncates an existing file. A folder that mkdirs could not make surfaces here as
        // FileNotFoundException.
        FileOutputStream out = new FileOutputStream(file);
        // copy closes both streams, even when it fails partway.
        IOUtils.copy(in, out, true);
    }
}

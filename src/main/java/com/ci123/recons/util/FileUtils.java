/*
 * Returns the text after the last dot in a file name.
 */
package com.ci123.recons.util;

import java.io.File;

public class FileUtils {
    public static String getFileSuffixName(File file) {
        String name = file.getName();
        return getFileSuffixName(name);
    }

    public static String getFileSuffixName(String name) {
        // A name with no dot returns the whole name, e.g. "README", and "a.tar.gz" gives "gz". A
        // name made only of dots splits to an empty array and returns null.
        String[] strings = name.split("\\.");
        if (strings.length > 0) {
            String last = strings[strings.length - 1];
            return last;
        }
        return null;
    }
}

package com.ci123.pregnancy.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public class IOUtils {

    /**
     * 8 KB is read and written per step.
     */
    private static final int BUFFER = 8192;

    /**
     * Copies in to out; the input is always closed, the output when closeOut is true.
     */
    public static void copy(InputStream in, OutputStream out, boolean closeOut) throws IOException {
        try {
            byte[] buffer = new byte[BUFFER];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Flushing here means buffered output reaches out even when the caller keeps it open.
            out.flush();
        } finally {
            in.close();
            if (closeOut) {
                out.close();
            }
        }
    }

    /**
     * Reads the whole stream (and closes it).
     */
    public static byte[] streamToByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still works after copy
        // closed it.
        copy(in, out, true);
        return out.toByteArray();
    }
}

/*
 * Compresses a string into gzip bytes held in memory, and returns an empty array for null or empty
 * input.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class ZipUtil {
    public ZipUtil() {
    }

    public static byte[] gzipString(String source) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{source}, null, changeQuickRedirect, true, 161, new Class[]{String.class}, byte[].class);
        if (patchProxyResult.isSupported) {
            return (byte[]) patchProxyResult.result;
        }
        if (source != null && source.length() != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = null;

            try {
                gzip = new GZIPOutputStream(out);
                // getBytes uses the platform default charset, so whoever decompresses must decode
                // with that same charset.
                gzip.write(source.getBytes());
            } catch (IOException writeException) {
                writeException.printStackTrace();
            } finally {
                if (gzip != null) {
                    try {
                        // Closing the gzip stream writes the remaining compressed data and the
                        // trailer. toByteArray runs only after this, so the result is a complete
                        // gzip stream.
                        gzip.close();
                    } catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                }

            }

            return out.toByteArray();
        } else {
            // Empty input gives a zero-length array rather than a gzip stream holding empty
            // content.
            return "".getBytes();
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

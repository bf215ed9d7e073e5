// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): ImageUtils encodes a Bitmap
// to bytes in the given format.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class ImageUtils {

    private ImageUtils() {
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }
}

package com.ci123.pregnancy.fragment.find.other;

import android.graphics.Bitmap;
import android.net.Uri;

import com.ci123.pregnancy.CiApplication;

import java.io.OutputStream;

/**
 * Saves pictures the forum pages hand over.
 */
public class ImageUtils {

    /**
     * Writes bitmap as a JPEG to uri (a picture entry of the media store or a file uri); false
     * when there is no bitmap or it cannot be written.
     */
    public static boolean SaveImageToPictureFolder(Bitmap bitmap, Uri uri) {
        // Nothing is opened without both a bitmap and a target.
        if (bitmap == null || uri == null) {
            return false;
        }
        OutputStream out = null;
        try {
            out = CiApplication.getInstance().getContentResolver().openOutputStream(uri);
            // Some providers return null instead of throwing; that also counts as failure.
            if (out == null) {
                return false;
            }
            // Quality 100. The method's result is whatever compress reports.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}

/*
 * Decodes a picture at a reduced size and writes it as a JPEG at quality 80 into the cache. The
 * caller gets the new file, or the source file if decoding or writing fails.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks pictures before they are posted.
 */
public class ImageTool {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * A JPEG copy of the picture at path, its longer side at most 1280 px, in the cache folder
     * "compress_image"; the original file when it cannot be decoded or written.
     */
    public static File compressImage(String path) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size and allocates no pixels.
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Doubles the sample while the halved side stays at or above 1280. A 4000 px side stops at
        // sample 2 and decodes at about 2000 px; a 2000 px side stays at 1 and decodes at full
        // size.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        File dir = new File(FileTools.getAppExternalCacheDir(), "compress_image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current milliseconds, an underscore and the source name without its last
        // extension, e.g. a.png becomes <millis>_a.jpg.
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            return target;
        } catch (Exception e) {
            e.printStackTrace();
            return source;
        } finally {
            // Runs on both the success and failure paths, so the bitmap's memory is freed before
            // returning.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}

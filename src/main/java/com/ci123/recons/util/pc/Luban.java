package com.ci123.recons.util.pc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Image compressor (builder): load a picture file, choose a gear and an upper size, and get the
 * compressed JPEG in the app's cache. FIRST_GEAR keeps the picture at most 1280 px on its longer
 * side at a fixed quality; THIRD_GEAR (the default) also lowers the quality step by step until the
 * file fits maxSize. EXIF rotation is applied, so the result is upright.
 */
public class Luban {

    public static final int FIRST_GEAR = 1;
    /**
     * Any gear other than FIRST_GEAR behaves like THIRD_GEAR.
     */
    public static final int THIRD_GEAR = 3;

    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int MAX_SIDE = 1280;
    private static final int FIRST_GEAR_QUALITY = 60;

    private final File cacheDir;
    private File file;
    private int gear = THIRD_GEAR;
    /**
     * Upper size of the result in KB; 0 means no limit.
     */
    private int maxSize;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(new File(context.getCacheDir(), CACHE_DIR));
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    /**
     * @param maxSize upper size of the result in KB
     */
    public Luban maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /**
     * Compresses when subscribed; emits the compressed file or an error.
     */
    public Observable<File> asObservable() {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress();
            }
        });
    }

    private File compress() throws IOException {
        // The IOException reaches the subscriber as onError through fromCallable.
        if (file == null || !file.exists()) {
            throw new IOException("no image to compress");
        }
        String path = file.getAbsolutePath();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // A file that BitmapFactory cannot read yields no size here, so it is rejected before the
        // full decode.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + path);
        }
        // Sampling only gets close to MAX_SIDE; this step scales it exactly and applies the EXIF
        // rotation.
        bitmap = scaleAndRotate(bitmap, rotation(path));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = gear == FIRST_GEAR ? FIRST_GEAR_QUALITY : 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        if (gear != FIRST_GEAR && maxSize > 0) {
            // The size check uses whole KB, so 205,700 bytes counts as 200 KB. Quality stops at 10
            // even if the file is still larger than maxSize.
            while (stream.size() / 1024 > maxSize && quality > 10) {
                quality -= 10;
                stream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
        }
        // The JPEG bytes are already in the stream, so the bitmap is no longer needed.
        bitmap.recycle();

        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        // Only the last extension is dropped ("a.b.png" becomes "<millis>_a.b.jpg"). The millis
        // prefix keeps repeated runs apart.
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            stream.writeTo(fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return out;
    }

    /**
     * Largest power of two that keeps the longer side at or above MAX_SIDE.
     */
    private static int sampleSize(int width, int height) {
        // Example: 4000×3000. 4000/2 = 2000 ≥ 1280 but 4000/4 = 1000 < 1280, so the sample is 2
        // and the decode is 2000×1500.
        int longer = Math.max(width, height);
        int sample = 1;
        while (longer / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap scaleAndRotate(Bitmap bitmap, int degrees) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example: 1280/2000 = 0.64, so the result is 1280×960. Images already
        // within MAX_SIDE are never enlarged.
        float scale = longer > MAX_SIDE ? (float) MAX_SIDE / longer : 1f;
        if (scale == 1f && degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return the same bitmap. Recycling it then would destroy the result.
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private static int rotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Flipped or transposed orientations, like unreadable EXIF, give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}

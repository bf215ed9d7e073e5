package com.ci123.pregnancy.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.widget.ImageView;

import com.ci123.pregnancy.helper.GlideApp;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.io.InputStream;

/**
 * Picture helpers: target sizes, round cut-outs, capture times and memory-saving loads.
 */
public class ImageUtils {

    /**
     * The size to load the picture at so that its width is targetWidth (the height keeps the
     * aspect ratio); the picture's own size when it is narrower, {targetWidth, targetWidth} when it
     * cannot be read.
     */
    public static int[] calculateInSampleSize(String path, int targetWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the header is read: no pixels are allocated and decodeFile
        // returns null.
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // An unreadable file leaves outWidth/outHeight at -1.
        if (width <= 0 || height <= 0) {
            return new int[]{targetWidth, targetWidth};
        }
        if (width <= targetWidth) {
            return new int[]{width, height};
        }
        // The result is a pixel size, not a sample factor. The long product avoids overflow.
        // Example: 4000x3000 at 1080 → 1080x810.
        return new int[]{targetWidth, (int) ((long) height * targetWidth / width)};
    }

    /**
     * A round cut-out of the middle of source, size x size pixels.
     */
    public static Bitmap createCircleImage(Bitmap source, int size) {
        // The target is created first, so a null source yields a blank, fully transparent size x
        // size bitmap.
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (source == null) {
            return target;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // This is the centred square crop. Example: 800x600 → x offset 100, a 600x600 square.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap scaled = Bitmap.createScaledBitmap(square, size, size, true);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with ARGB_8888 leaves the pixels outside the circle transparent.
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return target;
    }

    /**
     * When the picture was taken ("yyyy:MM:dd HH:mm:ss", its EXIF date, else the file's date); ""
     * when neither is known.
     */
    public static String getImageDateTimeStr(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // EXIF writes TAG_DATETIME as "yyyy:MM:dd HH:mm:ss". The fallback below uses the same
            // pattern, so callers parse both alike.
            String date = exif.getAttribute(ExifInterface.TAG_DATETIME);
            if (date != null && !date.isEmpty()) {
                return date;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = path == null ? null : new File(path);
        if (file != null && file.exists() && file.lastModified() > 0) {
            // The file's time is formatted in the device's default time zone.
            return new DateTime(file.lastModified()).toString(DateTimeFormat.forPattern("yyyy:MM:dd HH:mm:ss"));
        }
        return "";
    }

    /**
     * Loads the picture (a URL when isUrl, else a local file) into imageView at width x height.
     */
    public static void loadBitmap(String path, boolean isUrl, Activity activity, int width, int height, ImageView imageView) {
        if (isUrl) {
            GlideApp.with(activity).load(path).override(width, height).dontAnimate().into(imageView);
        } else {
            // A local path must not be null, or new File throws.
            GlideApp.with(activity).load(new File(path)).override(width, height).dontAnimate().into(imageView);
        }
    }

    /**
     * Decodes a drawable resource with the memory-saving RGB_565 format.
     */
    public static Bitmap readBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 takes 2 bytes per pixel instead of 4 but has no alpha, so transparent areas come
        // out opaque.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, options);
        } finally {
            try {
                is.close();
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Watermarks a photo. addWater decodes an image stream and scales it to the screen width, keeping
 * the aspect ratio. generate then draws it and, in its bottom-right corner, a bitmap rendered from
 * the watermark view. The result is returned as JPEG bytes at quality 100.
 */
package com.ci123.pregnancy.core.util.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class WaterPhoto {
    public static Bitmap generate(View watermarkView, Bitmap bitmap) {
        int w, h;
        Canvas canvas;
        Bitmap newb;
        w = bitmap.getWidth();
        h = bitmap.getHeight();
        Bitmap watermark = createBitmap(watermarkView);

        newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(newb);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Offsets put the watermark flush with the right and bottom edges; a watermark larger than
        // the photo gets negative offsets and is clipped.
        canvas.drawBitmap(watermark, bitmap.getWidth() - watermark.getWidth(), bitmap.getHeight() - watermark.getHeight(), null);
        canvas.save();
        canvas.restore();
        return newb;
    }

    public static Bitmap createBitmap(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(40,
                View.MeasureSpec.UNSPECIFIED));
        // Layout gives the view its measured size so getWidth and getHeight are set; a zero size
        // makes Bitmap.createBitmap throw.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.draw(c);

        return bitmap;
    }

    public static byte[] addWater(InputStream is, Context context, View watermarkView) {
        int bmpWidth, bmpHeight;
        float width, height;
        float scale;
        float scaleWidth, scaleHeight;
        Matrix matrix;
        Bitmap newb;
        // The stream is read here but not closed; a stream that cannot be decoded yields null and
        // fails at getWidth.
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        bmpWidth = bitmap.getWidth();
        bmpHeight = bitmap.getHeight();
        width = context.getResources().getDisplayMetrics().widthPixels;
        scale = width / bmpWidth;
        // scaled height is truncated to whole pixels
        height = (int) (bmpHeight * scale);

        // Example: a screen 1080 wide and an image 1000 by 333 give scale 1.08, a height truncated
        // from 359.64 to 359, and a vertical factor of 359/333, about 1.078.
        scaleWidth = (float) context.getResources().getDisplayMetrics().widthPixels / bmpWidth;
        scaleHeight = height / bmpHeight;
        matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);

        newb = generate(watermarkView, bitmap);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        newb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        bitmap = null;
        newb = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (newb != null && !newb.isRecycled()) {
            newb.recycle();
        }
        return baos.toByteArray();
    }

}

/*
 * Produces watermarked photo bytes. addWater decodes an image stream, scales it to the screen
 * width keeping its aspect ratio, and hands it to generate. generate renders a View through
 * createBitmap, paints it over the photo's bottom-right corner, and the result is compressed to
 * JPEG. createBitmap measures, lays out and draws the view itself, so the view's content must be
 * set before the call.
 */
package com.ci123.pregnancy.core.util.zsyutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class WaterPhoto {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Copies bm into a new ARGB_8888 bitmap of the same size, then draws the rendered view so that
     * its bottom-right corner meets the photo's. A view larger than the photo gets negative
     * offsets and is clipped at the top and left.
     */
    public static Bitmap generate(View view, Bitmap bm) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, bm}, null, changeQuickRedirect, true, 4551, new Class[]{View.class, Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        int w = bm.getWidth();// 得到源图片的宽
        int h = bm.getHeight();// 得到源图片的高
        Bitmap bmp = createBitmap(view);
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        // draw src into
        cv.drawBitmap(bm, 0, 0, null); // 在 0，0坐标开始画入源图片
        cv.drawBitmap(bmp, w - bmp.getWidth(), h - bmp.getHeight(), null); // 在src的右下角画入水印
        cv.save();// 保存
        cv.restore();
        return newb;

    }

    public static Bitmap createBitmap(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4552, new Class[]{View.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        int width = 40;
        int height = 40;
        // UNSPECIFIED mode lets the view take its own desired size, so the 40 passed in is only a
        // hint. Laying out at the origin then makes getWidth and getHeight equal the measured
        // size. A view that measures zero in either dimension makes Bitmap.createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0,view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        view.draw(canvas);
        return bm;
    }

    public static byte[] addWater(InputStream is, Context context, View vaccineView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{is, context, vaccineView}, null, changeQuickRedirect, true, 4553, new Class[]{InputStream.class, Context.class, View.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // decodeStream reads the stream but does not close it; the caller keeps ownership of is.
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The target width is the screen width in pixels and the height keeps the ratio. For
        // example, a 1000x800 photo on a 1080-pixel-wide screen gives scale 1.08 and newHeight
        // 864. scaleHeight is recomputed from the truncated height, so it can differ slightly from
        // scale.
        int newWidth = context.getResources().getDisplayMetrics().widthPixels;
        float scale = (float) context.getResources().getDisplayMetrics().widthPixels / width;
        int newHeight = (int) (height * scale);

        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizedbitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        Bitmap b = WaterPhoto.generate(vaccineView, resizedbitmap);
        // output to stream
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail but gives the largest file, and the whole encoded
        // image is held in memory in the returned array.
        b.compress(Bitmap.CompressFormat.JPEG, 100, os);
        b = null;
        bitmap = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (b != null && !b.isRecycled()) {
            b.recycle();
        }

        return os.toByteArray();
    }
}

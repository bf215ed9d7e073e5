/*
 * Glide bitmap transformation that centre-crops the source to the requested output size and draws
 * it with rounded corners. The constructors convert dp values to pixels with the system display
 * density, either as one radius for all corners or as four per-corner radii, and the drawing path
 * depends on which was set. The source is painted through a BitmapShader whose matrix scales and
 * centres it, so no scaled copy of the bitmap is created. The output bitmap is taken from Glide's
 * pool when one is available.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect expects:
     * top-left, top-right, bottom-right, bottom-left; when non-null it takes precedence over
     * radius.
     */
    private float[] cornerRadii;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // Density comes from the system resources, and the context argument is not used; e.g. 8 dp
        // at density 2.0 gives a 16-pixel radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(Context context, int leftTop, int rightTop, int rightBottom, int leftBottom) {
        super();
        float density = Resources.getSystem().getDisplayMetrics().density;
        cornerRadii = new float[8];
        cornerRadii[0] = cornerRadii[1] = leftTop * density;
        cornerRadii[2] = cornerRadii[3] = rightTop * density;
        cornerRadii[4] = cornerRadii[5] = rightBottom * density;
        cornerRadii[6] = cornerRadii[7] = leftBottom * density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform, outWidth, outHeight);
    }


    private Bitmap roundCrop(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        if (source == null) return null;
        Bitmap result;

        // A pooled ARGB_8888 bitmap of the exact output size is reused when available; otherwise a
        // new one is allocated.
        result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        BitmapShader mBitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapShader.setLocalMatrix(getBitmapShaderMatrix(source.getWidth(), source.getHeight(), outWidth, outHeight));

        paint.setShader(mBitmapShader);
        paint.setAntiAlias(true);

        // Per-corner radii need a Path, so the canvas is clipped to it and then filled entirely
        // with the shader paint; a single radius can use drawRoundRect directly.
        if (cornerRadii != null) {
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, outWidth, outHeight), cornerRadii, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawPaint(paint);
        } else {
            RectF rectF = new RectF(0f, 0f, outWidth, outHeight);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }

        return result;
    }

    /**
     * Scales by the larger of the two ratios so the source covers the whole output, then centres
     * the overflow; e.g. a 100x200 source into 200x200 gives scale 2 and a scaled height of 400,
     * so dy is -100 and the middle half shows.
     */
    private Matrix getBitmapShaderMatrix(int bitmapW, int bitmapH, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        float scalew = (float) outWidth / bitmapW;
        float scaleh = (float) outHeight / bitmapH;
        float scale;
        float dx = 0, dy = 0;
        if (scalew > scaleh) {
            scale = scalew;
            dy = (outHeight - bitmapH * scale) * 0.5f;
        } else {
            scale = scaleh;
            dx = (outWidth - bitmapW * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        return matrix;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }


    /**
     * Builds an identifier from the class name plus either the rounded radius or the sum of the
     * four corners' x radii.
     */
    public String getId() {
        return getClass().getName() + (radius == 0 ? (cornerRadii[0] + cornerRadii[2] + cornerRadii[4] + cornerRadii[6]) : Math.round(radius));
    }
}

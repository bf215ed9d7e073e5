package com.ci123.pregnancy.activity.babygrowth;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Makes the blurred copy of a card picture that the baby growth pages show behind the cards. The
 * picture is scaled down first (which blurs it already and keeps the work small), then box-blurred
 * with the given radius.
 */
public class BlurBitmapUtils {
    /** The picture is blurred at this fraction of its size. */
    private static final float BITMAP_SCALE = 0.2f;

    public static Bitmap getBlurBitmap(Context context, Bitmap image, int blurRadius) {
        if (image == null) {
            return null;
        }
        // Each side shrinks to a fifth but never below 1, so tiny pictures still scale. For
        // example, 1000x600 becomes 200x120, and a 3-pixel side (0.6) rounds up to 1.
        int width = Math.max(1, Math.round(image.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * BITMAP_SCALE));
        Bitmap small = Bitmap.createScaledBitmap(image, width, height, true);
        // A mutable ARGB_8888 copy is needed because setPixels only works on a mutable bitmap, and
        // this config packs each pixel into one int as alpha, red, green, blue.
        Bitmap output = small.copy(Bitmap.Config.ARGB_8888, true);
        // The radius is kept within 1..25, so zero or negative values still blur by 1.
        int radius = Math.max(1, Math.min(blurRadius, 25));
        int[] pixels = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // The row pass writes into buffer and the column pass writes back into pixels, so pixels
        // holds the result by the time setPixels runs.
        boxBlur(pixels, buffer, width, height, radius, true);
        boxBlur(buffer, pixels, width, height, radius, false);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns, averaging each channel over
     * 2 * radius + 1 pixels (clamped at the edges).
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window always contains k = i, so count is at least 1 and the division below
                // never divides by zero.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift keeps alpha from carrying the sign bit.
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                // The averages use integer division, so they round down.
                int value = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                if (horizontal) {
                    out[line * width + i] = value;
                } else {
                    out[i * width + line] = value;
                }
            }
        }
    }
}

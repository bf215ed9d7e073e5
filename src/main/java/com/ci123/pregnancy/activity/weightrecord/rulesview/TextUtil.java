package com.ci123.pregnancy.activity.weightrecord.rulesview;

import android.graphics.Paint;

/**
 * Text measuring for views that draw text themselves.
 */
public class TextUtil {
    /**
     * Height of one line of text drawn with the paint (from ascent to descent).
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this is its size plus the descent.
        return fm.descent - fm.ascent;
    }

    /**
     * Width of the text drawn with the paint.
     */
    public static float getFontlength(Paint paint, String str) {
        return paint.measureText(str);
    }
}

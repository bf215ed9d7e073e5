/*
 * Text view that cuts any text longer than four characters down to its first four plus "...".
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class LimitTextLengthTextView extends AppCompatTextView {


    public LimitTextLengthTextView(Context context) {
        super(context);
    }

    public LimitTextLengthTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Other setText overloads on TextView also end up here. toString drops spans, so "abcdef"
        // becomes plain "abcd...", and null or short text passes through unchanged.
        if (text != null) {
            if (text.length() > 4) {
                text = text.toString().substring(0, 4).concat("...");
            }
        }

        super.setText(text, type);
    }
}

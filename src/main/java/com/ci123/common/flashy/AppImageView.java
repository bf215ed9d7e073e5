package com.ci123.common.flashy;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view of the flashy widget set (beside AppTextView/AppRadioButton): dims itself while it is
 * pressed so a clickable icon shows the touch.
 */
public class AppImageView extends AppCompatImageView {
    private static final float PRESSED_ALPHA = 0.6f;

    public AppImageView(Context context) {
        super(context);
    }

    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only clickable views dim. Alpha is reset to 1 on every state change, so an alpha set
        // from outside does not last.
        setAlpha(isClickable() && isPressed() ? PRESSED_ALPHA : 1f);
    }
}

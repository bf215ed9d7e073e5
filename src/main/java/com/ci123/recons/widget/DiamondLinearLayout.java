/*
 * Linear layout that sends back and settings key events to its stored key listener and consumes
 * them. All other keys go through normal dispatch.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class DiamondLinearLayout extends LinearLayout {
    /**
     * Set only through setOnKeyListener. While null, back and settings keys are dispatched
     * normally.
     */
    OnKeyListener mOnKeyListener = null;


    public DiamondLinearLayout(Context context) {
        super(context);
    }

    public DiamondLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiamondLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both keys reach the listener as KEYCODE_BACK, for key down and key up alike. The event
        // is consumed whatever the listener returns.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) &&
                mOnKeyListener != null) {
            mOnKeyListener.onKey(DiamondLinearLayout.this, KeyEvent.KEYCODE_BACK, event);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void setOnKeyListener(OnKeyListener l) {
        mOnKeyListener = l;
        // The listener is also handed to the base View, so its usual key-listener path keeps
        // working too.
        super.setOnKeyListener(l);
    }
}

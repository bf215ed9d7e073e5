/*
 * Auto-complete field that shows a clear icon in its end compound-drawable slot only while it
 * holds text, and treats a release on that slot as a request to empty the field. A text watcher
 * keeps the icon in step with every edit, including the clear itself. The filter threshold is
 * lifted so suggestions can show for an empty field too.
 */
package com.ci123.common.vendor.clearedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Search field with suggestions (setAdapter) and a clear icon at its end while it holds text;
 * tapping the icon empties the field and tells the {@link IClearListener}.
 */
public class ClearEditText extends AppCompatAutoCompleteTextView {
    private Drawable clearDrawable;
    private IClearListener iClearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative compound drawables is the end slot, so an end drawable given in
        // the layout becomes the clear icon; otherwise the platform close icon is loaded.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative uses the drawable's own bounds, so a square 1.2 times
            // the text size is set: a 40 px text size gives a 48 by 48 icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        setThreshold(0);
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setiClearListener(IClearListener iClearListener) {
        this.iClearListener = iClearListener;
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], length() > 0 ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null && length() > 0) {
            // Only the horizontal position is tested, and in right-to-left layouts the end is the
            // left edge. Example: width 600, right padding 20 and a 48 px icon make any release at
            // x above 532 hit the icon.
            boolean onIcon = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? event.getX() < getPaddingLeft() + clearDrawable.getBounds().width()
                    : event.getX() > getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (onIcon) {
                // Clearing fires the text watcher, which hides the icon; returning true keeps the
                // field from handling the release as a normal tap.
                setText("");
                if (iClearListener != null) {
                    iClearListener.onClear();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}

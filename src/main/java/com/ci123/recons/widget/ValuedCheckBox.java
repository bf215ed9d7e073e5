/*
 * Keeps the last string given to setText(String) as its value and shows that same string as the
 * label.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * A CheckBox that carries a value (shown as its text) beside its checked state.
 */
public class ValuedCheckBox extends AppCompatCheckBox {
    private String value;

    public ValuedCheckBox(Context context) {
        super(context);
    }

    public ValuedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValuedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this String overload records the value. Text set from XML or through
     * setText(CharSequence) leaves value unchanged, which is null at first.
     */
    public void setText(String value) {
        this.value = value;
        super.setText(value);
    }

    public String getValue() {
        return value;
    }
}

/*
 * A radio button that remembers the string resource id of its label, taken from android:text in
 * XML or from setTextById. reLoadLanguage uses that id to set the label again from resources after
 * a language change. The one-argument constructor records nothing, so titleId stays 0 until
 * setTextById is called.
 */
package com.ci123.common.flashy;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class AppRadioButton extends AppCompatRadioButton implements LanguageChangable{
    private final String ANDROIDXML = "http://schemas.android.com/apk/res/android";
    private int titleId;

    public AppRadioButton(Context context) {
        super(context);
    }

    public AppRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AppRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    void init(@Nullable AttributeSet attrs){
        // Reads the raw resource id of android:text; a literal string or a missing attribute
        // yields 0.
        titleId = attrs.getAttributeResourceValue(ANDROIDXML, "text", 0);
    }

    @Override
    public void setTextById(@StringRes int resId) {
        titleId = resId;
        setText(titleId);
    }

    @Override
    public void reLoadLanguage() {
        // If no resource id was captured, titleId stays 0 and the current text is kept.
        if (titleId != 0) {
            setText(titleId);
        }
    }
}

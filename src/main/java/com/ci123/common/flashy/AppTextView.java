/*
 * Base text view that drops font padding and keeps the string resource ids of its android:text and
 * android:hint, so reLoadLanguage can reapply both after a language change. It also clears a
 * leftover selection when a new touch starts, and shows highlighted text built by
 * SpannableStringUtils. AppCopyTextView builds on this class.
 */
package com.ci123.common.flashy;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ci123.recons.util.SpannableStringUtils;

public class AppTextView extends AppCompatTextView implements LanguageChangable, ITextHighlight {
    private final String ANDROIDXML = "http://schemas.android.com/apk/res/android";
    private int textId, hintId;

    public AppTextView(Context context) {
        super(context);
        setIncludeFontPadding(false);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        setIncludeFontPadding(false);
        // The ids stay 0 when the view has no attributes, and reLoadLanguage then leaves text and
        // hint alone.
        if (attributeSet != null) {
            textId = attributeSet.getAttributeResourceValue(ANDROIDXML, "text", 0);
            hintId = attributeSet.getAttributeResourceValue(ANDROIDXML, "hint", 0);
        }
    }

    @Override
    public void setTextById(@StringRes int resId) {
        textId = resId;
        setText(textId);
    }

    @Override
    public void reLoadLanguage() {
        // An exception while resolving either id is printed and not rethrown, so a failed reload
        // leaves the old text in place.
        try {
            if (textId > 0) {
                setText(textId);
            }
            if (hintId > 0) {
                setHint(hintId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        //防止ACTION_DOWN事件时 选中不为0
        if (start != end) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN){
                CharSequence text=this.getText();
                this.setText(null);
                this.setText(text);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setHighlight(String content, String highlightContent, String textColor, String highlightColor) {
        // Builds colored spans from the full content, the part to emphasise and both color
        // strings, then shows the result.
        CharSequence spannableString = SpannableStringUtils.getSpannableStringForHighlight(content, highlightContent,textColor,highlightColor);
        setText(spannableString);
    }
}

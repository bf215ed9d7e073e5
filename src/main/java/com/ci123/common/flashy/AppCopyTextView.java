/*
 * Extends the app's text view so a long press shows a short toast and then copies the whole
 * current text to the system clipboard. Every constructor installs the same listener through init.
 */
package com.ci123.common.flashy;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ci123.pregnancy.helper.ToastHelper;

/**
 * 长按复制
 */
public class AppCopyTextView extends AppTextView {
    public AppCopyTextView(Context context) {
        super(context);
        init();
    }

    public AppCopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppCopyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastHelper.showToast(getContext(), "long click");
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(getText().toString());
                // Returning true consumes the long press, so no further long-click handling
                // follows.
                return true;
            }
        });
    }
}

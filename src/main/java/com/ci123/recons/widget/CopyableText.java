/*
 * Sets itself as its own long-click listener, and on a long press puts its current text on the
 * system clipboard and shows a short toast.
 */
package com.ci123.recons.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

/**
 * A TextView whose text is copied to the clipboard on a long press.
 */
public class CopyableText extends AppCompatTextView implements View.OnLongClickListener {

    public CopyableText(Context context) {
        super(context);
        // Every constructor sets the listener, so views made from XML and views made in code both
        // copy.
        setOnLongClickListener(this);
    }

    public CopyableText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(this);
    }

    public CopyableText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returning false leaves the long press unhandled when no clipboard service is available.
        if (cm == null || getText() == null) {
            return false;
        }
        // "text" is only the clip's label; the copied value is the view's text as a plain string.
        cm.setPrimaryClip(ClipData.newPlainText("text", getText().toString()));
        Toast.makeText(getContext(), "已复制", Toast.LENGTH_SHORT).show();
        // True consumes the long press so no other long-click handling follows.
        return true;
    }
}

/*
 * Builds its layout in code, a spinner above a grey centred text, and keeps the text in content so
 * that setContent works both before and after the dialog is first created. A tap outside the
 * dialog does not close it.
 */
package com.ci123.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small centred "working" dialog: a spinner and a line of text (setContent).
 */
public class DiaryProgressDialog extends Dialog {
    private TextView contentView;
    private CharSequence content;

    public DiaryProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 20 dp in pixels, e.g. 60 at density 3; the text gets half of it as its top gap.
        int pad = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(getContext()));
        contentView = new TextView(getContext());
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, pad / 2, 0, 0);
        // Applies text given through setContent before onCreate ran; a null content shows an empty
        // line.
        contentView.setText(content);
        layout.addView(contentView);
        setContentView(layout);
    }

    public void setContent(String content) {
        this.content = content;
        // contentView is null until onCreate, so an early call only stores the text for onCreate
        // to use.
        if (contentView != null) {
            contentView.setText(content);
        }
    }
}

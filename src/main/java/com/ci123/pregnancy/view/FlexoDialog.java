/*
 * Fluent builder for a centered, non-cancelable dialog with optional title, content, cancel and
 * confirm texts. The with* setters only store values, and the resource-id overloads resolve their
 * strings right away through the Context. show() inflates dialog_flexo, creates and shows an
 * AlertDialog, fills each text view through bind and installs the inflated view as the window
 * content. Each button runs its listener, if any, and then closes the dialog, so dismiss depends
 * on show() having created alert.
 */
package com.ci123.pregnancy.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.pregnancy.R;

public class FlexoDialog {
    private Context context;
    private View contentView;
    private Dialog alert;

    /**
     * Zero means unset: bind leaves the layout's own text color in place when it sees 0.
     */
    private int titleColor, contentColor, cancelTextColor, confirmTextColor;

    private String title, content, confirmText, cancelText;

    private OptionalListener cancelListener, confirmListener;

    /**
     * Left alignment is the default for the content text; show() applies it after bind has filled
     * the text.
     */
    private int contentGravity = Gravity.LEFT;

    public FlexoDialog(Context context) {
        this.context = context;
    }

    public static FlexoDialog with(Context context) {
        return new FlexoDialog(context);
    }

    public FlexoDialog withTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public FlexoDialog withContentColor(int color) {
        this.contentColor = color;
        return this;
    }

    public FlexoDialog withCancelTextColor(int color) {
        this.cancelTextColor = color;
        return this;
    }

    public FlexoDialog withConfirmTextColor(int color) {
        this.confirmTextColor = color;
        return this;
    }

    public FlexoDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public FlexoDialog withTitle(int resid) {
        this.title = context.getString(resid);
        return this;
    }

    public FlexoDialog withContent(String content) {
        this.content = content;
        return this;
    }

    public FlexoDialog withContent(int resid) {
        this.content = context.getString(resid);
        return this;
    }

    public FlexoDialog withCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public FlexoDialog withCancelText(int resid) {
        this.cancelText = context.getString(resid);
        return this;
    }

    public FlexoDialog withConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    public FlexoDialog withConfirmText(int resid) {
        this.confirmText = context.getString(resid);
        return this;
    }

    public FlexoDialog withCancelListener(OptionalListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public FlexoDialog withContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public FlexoDialog withConfirmListener(OptionalListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * alert is assigned only in show(), so this needs an earlier show() call and closes the dialog
     * built by the latest one.
     */
    public void dismiss() {
        alert.dismiss();
    }

    public void show() {
        // Each show() inflates a fresh view and builds a new AlertDialog, so settings changed
        // between calls take effect on the next show().
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_flexo, null);

        alert = new AlertDialog.Builder(context, R.style.Style_Center_Dialog).create();
        // The dialog cannot be canceled, so closing goes through the cancel or confirm buttons or
        // through dismiss().
        alert.setCancelable(false);
        alert.show();

        bind(R.id.title, title, titleColor, null);
        bind(R.id.content, content, contentColor, null);
        bind(R.id.cancel, cancelText, cancelTextColor, cancelListener);
        bind(R.id.confirm, confirmText, confirmTextColor, confirmListener);

        TextView textView = ButterKnife.findById(contentView, R.id.content);
        textView.setGravity(contentGravity);

        // The inflated view is set on the window after show(), once the AlertDialog has built its
        // own layout, so the inflated view replaces that layout.
        Window window = alert.getWindow();
        window.setContentView(contentView);
    }

    void bind(int id, String content, int color, final OptionalListener listener) {
        TextView textView = ButterKnife.findById(contentView, id);
        // A null or empty text hides the view, so leaving the title unset removes the title row.
        if (TextUtils.isEmpty(content)) textView.setVisibility(View.GONE);
        else textView.setText(content);

        if (color != 0) textView.setTextColor(color);

        // Only the two buttons get a click handler, while title and content are passed a null
        // listener and do nothing when tapped.
        if (id == R.id.cancel || id == R.id.confirm) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before dismiss and receives this FlexoDialog and the
                    // tapped view, and the dialog closes even when no listener was given.
                    if (listener != null) listener.onClick(FlexoDialog.this, view);
                    dismiss();
                }
            });
        }
    }

    public interface OptionalListener {
        void onClick(FlexoDialog dialog, View view);
    }
}

/*
 * Shows a plain Dialog with a title and up to two buttons, each shown only when its text is
 * non-empty and each calling back through ButtonListener. instance sets the texts and listener on
 * a new dialog without showing it; onCreate, which runs on the first show, reads them into the
 * dialog_general layout. A button tap calls the listener and then dismisses, and a tap on rl_outer
 * dismisses without calling anything.
 */
package com.ci123.pregnancy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class DialogTipOneSelect extends Dialog {
    /**
     * The texts are read once in onCreate, so they must be set before the first show; changing
     * them afterwards does not update the views.
     */
    private String positive;
    private String negative;
    private String title;
    private ButtonListener listener = null;

    public DialogTipOneSelect(Context context, int themeResId, ButtonListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    /**
     * Leaves the listener and texts null, so both buttons are hidden and the title is empty.
     */
    protected DialogTipOneSelect(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DialogTipOneSelect(Context context, ButtonListener listener) {
        this(context, R.style.Style_Suggestion_Dialog, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_general);
        // Unlike the fragment dialogs, this one closes on back.
        setCancelable(true);

        // A tap on rl_outer dismisses without calling either listener method.
        this.findViewById(R.id.rl_outer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView title = (TextView) findViewById(R.id.tv_title);
        TextView cancel = (TextView) findViewById(R.id.tv_negative);
        TextView go = (TextView) findViewById(R.id.tv_positive);
        title.setText(this.title);
        // A null or empty negative text hides the button; for example, instance(ctx, t, null,
        // "OK", l) shows only the positive button.
        if (TextUtils.isEmpty(this.negative)) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(this.negative);
            // With a null listener the visible button gets no click handler, so tapping it does
            // not dismiss the dialog.
            if (listener != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, while the dialog is still showing.
                        listener.cancel(v);
                        dismiss();
                    }
                });
            }
        }
        if (TextUtils.isEmpty(this.positive)) {
            go.setVisibility(View.GONE);
        } else {
            go.setVisibility(View.VISIBLE);
            go.setText(this.positive);
            if (listener != null) {
                go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.go(v);
                        dismiss();

                    }
                });

            }
        }
    }

    /**
     * Creates but does not show the dialog; the caller must call show on the result.
     */
    public static DialogTipOneSelect instance(Context context, String title, String negativeContent, String positiveContent, ButtonListener listener) {
        DialogTipOneSelect dialogTipOneSelect = new DialogTipOneSelect(context, R.style.Style_Suggestion_Dialog, listener);
        dialogTipOneSelect.positive = positiveContent;
        dialogTipOneSelect.negative = negativeContent;
        dialogTipOneSelect.title = title;
        dialogTipOneSelect.listener = listener;
        return dialogTipOneSelect;
    }

    /**
     * cancel goes with the negative button and go with the positive one; each receives the tapped
     * view.
     */
    public interface ButtonListener {
        void cancel(View view);

        void go(View view);
    }
}

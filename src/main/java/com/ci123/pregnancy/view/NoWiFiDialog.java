/*
 * Two-button dialog that forwards the choice to a ButtonListener. Each button calls the listener
 * if one is set and then dismisses the dialog. The listener can be given to a constructor or
 * replaced later with setListener. With none set, the buttons only dismiss. The two-argument
 * constructor applies R.style.Style_Suggestion_Dialog.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;

public class NoWiFiDialog extends Dialog {

    /**
     * This form never sets listener, so both buttons only dismiss until setListener is called.
     */
    protected NoWiFiDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @OnClick(R.id.tv_cancle)
    @Optional
    public void cancle() {
        // The listener runs before dismiss, so it still sees the dialog showing.
        if (listener != null) {
            listener.cancle();
        }
        dismiss();
    }

    @OnClick(R.id.tv_go_on)
    @Optional
    public void go() {
        if (listener != null) {
            listener.go();
        }
        dismiss();
    }

    /**
     * Null means no callback; both button handlers check it before calling.
     */
    private ButtonListener listener = null;

    public NoWiFiDialog(Context context, ButtonListener listener) {
        this(context, R.style.Style_Suggestion_Dialog, listener);
    }

    public NoWiFiDialog(Context context, int themeId, ButtonListener listener) {
        super(context, themeId);

        this.listener = listener;
    }

    /**
     * This can be called at any time, and the next button press uses the newest listener.
     */
    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_wifi);
        ButterKnife.bind(this);
    }

    public interface ButtonListener {
        void cancle();

        void go();
    }
}

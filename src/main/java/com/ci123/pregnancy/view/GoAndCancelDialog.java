/*
 * Dialog with a content text and go/cancel buttons that report to a ButtonListener and then close.
 * Views are bound in onCreate, so setTextContent only takes effect once the dialog has been
 * created.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.pregnancy.R;

public class GoAndCancelDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView tv_content;

    private ButtonListener listener = null;

    public GoAndCancelDialog(Context context, ButtonListener listener) {
        this(context, R.style.Style_Suggestion_Dialog, listener);
    }

    /**
     * The listener may be null, in which case go and cancel only dismiss.
     */
    public GoAndCancelDialog(Context context, int themeResId, ButtonListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * This constructor leaves listener null until setListener is called.
     */
    protected GoAndCancelDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_go_and_cancel);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_go)
    @Optional
    public void go() {
        if (listener != null) {
            listener.go();
        }
        this.dismiss();
    }

    public interface ButtonListener {
        void go();

        void cancel();
    }

    /**
     * This overrides Dialog.cancel, so system cancellation such as a back press also reaches
     * listener.cancel before dismissing.
     */
    @Override
    @OnClick(R.id.tv_cancel)
    @Optional
    public void cancel() {
        if (listener != null) {
            listener.cancel();
        }
        this.dismiss();
    }

    public void setTextContent(String content) {
        // tv_content is null until onCreate binds it, so calls made before that are dropped rather
        // than stored.
        if (tv_content != null) {
            // A null content falls back to a fixed prompt instead of clearing the text.
            if (content == null) {
                tv_content.setText("Can I Help You?");
            } else {
                tv_content.setText(content);
            }
        }
    }
}

/*
 * Drives a send-verification-code button. The phone field's text watcher enables the button only
 * once the entry has 11 characters. A click moves focus to the code field and notifies the
 * listener. Each countdown tick disables the button and shows the remaining seconds, and finishing
 * restores the label and re-enables it. The class never calls start itself, so the caller must.
 */
package com.ci123.recons.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ci123.pregnancy.R;

public class CountDownTool extends CountDownTimer implements TextWatcher, View.OnClickListener {
    private Button btn;
    private EditText phone;
    private Context context;
    private EditText code;

    /**
     * Optional; with no listener, a click only moves focus to the code field.
     */
    public void setListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    private OnCountDownListener listener;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTool(long millisInFuture, long countDownInterval, Button btn, EditText phone, EditText code) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.phone = phone;
        this.code = code;
        this.phone.addTextChangedListener(this);
        btn.setOnClickListener(this);
    }

    public CountDownTool(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        btn.setText(btn.getContext().getResources().getString(R.string.label_send_code));
        highLightMode();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        normalMode();
        // Integer division floors the remaining time: 59,900 ms left shows 59.
        btn.setText("再次发送(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the length is checked, not the characters, so any 11-character entry enables the
        // button. Editing the number during a countdown can re-enable it until the next onTick
        // disables it again.
        if (phone.getText().toString().length() == 11) {
            highLightMode();
        } else {
            normalMode();
        }
    }

    private void normalMode() {
        btn.setEnabled(false);
        btn.setBackground(btn.getResources().getDrawable(R.drawable.bg_code_send));
    }

    private void highLightMode() {
        btn.setEnabled(true);
        btn.setBackground(btn.getResources().getDrawable(R.drawable.bg_code_sending));
    }

    @Override
    public void onClick(View v) {
        // The id check makes only clicks on btn act, even if this listener is attached to other
        // views.
        if (v.getId() == btn.getId()) {
            code.requestFocus();
            if (listener != null) {
                listener.onCountDown();
            }
        }
    }

    public interface OnCountDownListener {
        void onCountDown();
    }
}

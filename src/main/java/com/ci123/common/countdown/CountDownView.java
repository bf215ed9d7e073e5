package com.ci123.common.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * "Send code" button text that counts down after a code was sent ("60秒后重发") and can be tapped
 * again when the count ends.
 */
public class CountDownView extends AppCompatTextView {
    private static final int DEFAULT_SECONDS = 60;

    private CharSequence idleText;
    private CountDownTimer timer;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        start(DEFAULT_SECONDS);
    }

    /** Disables the view and counts seconds down, then restores its text. */
    public void start(int seconds) {
        // Cancelling first keeps a second start from leaving an older timer ticking alongside the
        // new one.
        cancel();
        // Saved before the first tick overwrites the text, so reset can put it back.
        idleText = getText();
        setEnabled(false);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up. 59,400 ms left shows 60, and the last tick shows 1 rather than 0.
                setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    public boolean isCounting() {
        return timer != null;
    }

    /** Stops the count and restores the text. */
    public void reset() {
        cancel();
        if (idleText != null) {
            setText(idleText);
        }
        setEnabled(true);
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks once the view leaves its window, so the timer no longer updates a
        // detached view.
        cancel();
        super.onDetachedFromWindow();
    }
}

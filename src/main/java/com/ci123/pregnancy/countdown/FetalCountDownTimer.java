package com.ci123.pregnancy.countdown;

import android.os.CountDownTimer;

/**
 * CountDownTimer that forwards ticks and expiry to a presenter and remembers the last remaining
 * time for early stops.
 */
public class FetalCountDownTimer extends CountDownTimer {

    /**
     * Last value passed to onTick, so it lags the true remaining time by up to one interval; 0
     * after onFinish.
     */
    private long millisUntilFinished;
    private CountDownPresenter countDownPresenter;

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public void setMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public FetalCountDownTimer(long millisInFuture, long countDownInterval, CountDownPresenter countDownPresenter) {
        super(millisInFuture, countDownInterval);
        this.countDownPresenter = countDownPresenter;
    }

    @Override
    public void onFinish() {
        // Zeroed first so anything reading the remaining time during the presenter call sees the
        // finished state.
        setMillisUntilFinished(0);
        countDownPresenter.onFinish(0);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        setMillisUntilFinished(millisUntilFinished);
        countDownPresenter.onTick(millisUntilFinished);
    }
}

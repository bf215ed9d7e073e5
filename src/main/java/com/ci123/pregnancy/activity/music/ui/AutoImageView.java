/*
 * Turns the view a full 360 degrees every 10 seconds at constant speed, without end. It uses one
 * ObjectAnimator on the rotation property, created on the first start and reused after that.
 */
package com.ci123.pregnancy.activity.music.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * The cover of a song in the list: it turns slowly like a record while the song plays
 * ({@link #start()}) and stands still otherwise ({@link #stop()}).
 */
public class AutoImageView extends AppCompatImageView {
    private ObjectAnimator mAnimator;

    public AutoImageView(Context context) {
        super(context);
    }

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            mAnimator.setDuration(10000);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // After cancel, isStarted is false, so a start after stop begins a fresh turn from 0;
        // resume applies only to an animator left paused by pause().
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        } else if (mAnimator.isPaused()) {
            mAnimator.resume();
        }
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // cancel leaves the view at its current angle, so the rotation is reset to upright here;
        // this also works before any start.
        setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach ends the infinite animation so it does not keep running for a view
        // that is no longer shown.
        stop();
        super.onDetachedFromWindow();
    }
}

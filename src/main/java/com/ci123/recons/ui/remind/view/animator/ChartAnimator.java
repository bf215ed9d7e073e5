/*
 * Drives two chart reveal phases, X and Y, each animated from 0 to 1 at a linear rate over a given
 * duration. ObjectAnimator finds setPhaseX and setPhaseY from the property names and writes each
 * frame's value into this object. The shared update listener fires on every frame, so its owner
 * can redraw using getPhaseX or getPhaseY. An end listener must be set before animatorX or
 * animatorY is called to be attached. Below API 11 the animate calls do nothing and the phases
 * keep their current values.
 */
package com.ci123.recons.ui.remind.view.animator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public class ChartAnimator {
    /**
     * Both phases start at 1, the end value of the animations, so readers get the full value until
     * an animation runs.
     */
    private float mPhaseX = 1.0f;
    private float mPhaseY = 1.0f;

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener;

    private Animator.AnimatorListener endAnimatorListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        this.animatorUpdateListener = animatorUpdateListener;
    }

    public void animatorY(long duration) {
        if(Build.VERSION.SDK_INT>=11) {
            // The name "phaseY" must match the setPhaseY and getPhaseY pair, or the animator
            // cannot find the property.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this,"phaseY",0f,1f);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animatorUpdateListener);
            // Only animators started after setEndAnimatorListener get the listener; one already
            // running keeps what it had.
            if(endAnimatorListener != null) {
                animator.addListener(endAnimatorListener);
            }
            animator.start();
        }
    }

    public void animatorX(long duration) {
        if(Build.VERSION.SDK_INT>=11) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this,"phaseX",0f,1f);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animatorUpdateListener);
            if(endAnimatorListener != null) {
                animator.addListener(endAnimatorListener);
            }
            animator.start();
        }
    }

    public void setEndAnimatorListener(Animator.AnimatorListener endAnimatorListener) {
        this.endAnimatorListener = endAnimatorListener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phaseX) {
        mPhaseX = phaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phaseY) {
        mPhaseY = phaseY;
    }
}

package com.ci123.recons.ui.user.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.ci123.recons.vo.unicomment.UniComment;

/**
 * The full-screen picture of the "my pictures" lists (MinePostOfImageFragment) laid over a screen:
 * a tapped picture grows into it, its black backdrop follows the animation, and back shrinks it
 * again.
 */
class GestureImageOverlay {
    private final FrameLayout backdrop;
    private final GestureImageView gestureImg;
    private ViewsTransitionAnimator<Integer> animator;
    private UniComment uniComment;

    GestureImageOverlay(Activity activity) {
        backdrop = new FrameLayout(activity);
        backdrop.setBackgroundColor(Color.BLACK);
        // Starts hidden, so the page underneath gets the touches until a picture opens.
        backdrop.setVisibility(View.INVISIBLE);
        gestureImg = new GestureImageView(activity);
        backdrop.addView(gestureImg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // addContentView puts the backdrop above the activity's existing layout, covering the
        // whole screen.
        activity.addContentView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    GestureImageView getGestureImg() {
        return gestureImg;
    }

    /**
     * Position 1 is fully open, 0 closed.
     */
    void onPositionUpdate(float position, boolean isLeaving) {
        // Hidden again at 0, so a closed overlay never takes touches from the page below.
        backdrop.setVisibility(position > 0f ? View.VISIBLE : View.INVISIBLE);
        // Backdrop opacity follows the animation; for example, position 0.5 gives alpha 127.
        backdrop.getBackground().setAlpha((int) (255 * position));
        // The comment is dropped only when a shrink has fully finished, so it stays readable while
        // the picture is shrinking.
        if (isLeaving && position == 0f) {
            uniComment = null;
        }
    }

    void setUniComment(UniComment uniComment) {
        this.uniComment = uniComment;
    }

    UniComment getUniComment() {
        return uniComment;
    }

    void setAnimator(ViewsTransitionAnimator<Integer> animator) {
        this.animator = animator;
    }

    /**
     * Shrinks an open picture; false when none is open.
     */
    boolean back() {
        // Not consumed when no animator is set or one is already leaving; that back press goes on
        // to the screen.
        if (animator != null && !animator.isLeaving()) {
            animator.exit(true);
            return true;
        }
        return false;
    }
}

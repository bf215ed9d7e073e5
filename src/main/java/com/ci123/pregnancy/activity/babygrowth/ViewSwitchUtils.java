/*
 * Replaces an ImageView's drawable with a TransitionDrawable that fades from the current picture
 * to the given bitmap over DURATION milliseconds. A null view or bitmap leaves the view unchanged.
 */
package com.ci123.pregnancy.activity.babygrowth;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * Changes the blurred background of the baby growth pages with a short cross-fade from the old
 * picture to the new one.
 */
public class ViewSwitchUtils {
    private static final int DURATION = 500;

    public static void startSwitchBackgroundAnim(ImageView view, Bitmap bitmap) {
        if (view == null || bitmap == null) {
            return;
        }
        Drawable oldDrawable = view.getDrawable();
        // If an earlier switch is still in place, its second layer, the last bitmap, becomes the
        // start, so transitions do not nest inside each other.
        if (oldDrawable instanceof TransitionDrawable) {
            oldDrawable = ((TransitionDrawable) oldDrawable).getDrawable(1);
        }
        // An empty view fades in from transparent.
        if (oldDrawable == null) {
            oldDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        Drawable newDrawable = new BitmapDrawable(view.getResources(), bitmap);
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{oldDrawable, newDrawable});
        // Cross-fade also fades the old layer out, so the old picture does not show through
        // transparent parts of the new one.
        transition.setCrossFadeEnabled(true);
        view.setImageDrawable(transition);
        transition.startTransition(DURATION);
    }
}

package com.ci123.recons.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ci123.pregnancy.R;

/**
 * Press feedback for rows and cards: the view's background becomes one colour normally and
 * another while pressed.
 */
public class BgUtil {

    /**
     * @param normalColorRes  colour resource of the normal state; 0 keeps it transparent, -1 takes
     *                        the default white
     * @param pressedColorRes colour resource of the pressed state; 0 keeps it transparent, -1
     *                        takes the default light grey
     * @param view            the view that gets the background
     */
    public static void setOnClickFeedBack(int normalColorRes, int pressedColorRes, View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        Drawable normal = colorOf(view, normalColorRes, R.color.white);
        Drawable pressed = colorOf(view, pressedColorRes, R.color.bg_mine);
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, and the empty set matches
        // everything. The pressed state must therefore be added first, or it would never show.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{}, normal);
        view.setBackground(drawable);
    }

    private static Drawable colorOf(View view, int colorRes, int defaultRes) {
        // 0 is checked before -1 and gives a transparent background.
        if (colorRes == 0) {
            return new ColorDrawable(Color.TRANSPARENT);
        }
        // Any other value is used as a colour resource id; an id that does not exist makes
        // getColor throw.
        int res = colorRes == -1 ? defaultRes : colorRes;
        return new ColorDrawable(ContextCompat.getColor(view.getContext(), res));
    }
}

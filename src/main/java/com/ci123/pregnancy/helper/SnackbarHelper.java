/*
 * Shows short Snackbars on a given view, from either a CharSequence or a string resource,
 * optionally recoloured. The colour overloads look up the Snackbar's text view by
 * R.id.snackbar_text to set the text colour, and set the background colour on the Snackbar's root
 * view.
 */
package com.ci123.pregnancy.helper;

import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class SnackbarHelper {
    public static void showSnackbar(View parent, CharSequence text){
        Snackbar.make(parent, text, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackbar(View parent, @StringRes int text){
        Snackbar.make(parent, parent.getContext().getString(text), Snackbar.LENGTH_SHORT).show();
    }
    public static void showSnackbar(View parent, CharSequence text, @ColorInt int textColor, @ColorInt int bgColor){
        Snackbar snackbar = Snackbar.make(parent, text, Snackbar.LENGTH_SHORT);
        TextView tvSnackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
        tvSnackbarText.setTextColor(textColor);
        // A plain background colour replaces the Snackbar's default background drawable.
        snackbar.getView().setBackgroundColor(bgColor);
        snackbar.show();
    }

    public static void showSnackbar(View parent, @StringRes int text, @ColorInt int textColor, @ColorInt int bgColor){
        Snackbar snackbar = Snackbar.make(parent, parent.getContext().getString(text), Snackbar.LENGTH_SHORT);
        TextView tvSnackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
        tvSnackbarText.setTextColor(textColor);
        snackbar.getView().setBackgroundColor(bgColor);
        snackbar.show();
    }
}

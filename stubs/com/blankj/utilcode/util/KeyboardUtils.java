// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): KeyboardUtils shows or hides
// the soft keyboard through the InputMethodManager.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = imm();
        if (imm == null || view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = imm();
        if (imm == null || view == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftInput(view);
    }
}

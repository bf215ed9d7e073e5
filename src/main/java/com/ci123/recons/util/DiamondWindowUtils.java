/*
 * Shows and hides one full-screen overlay, inflated from dialog_diamond, through the
 * WindowManager, using static state shared by all callers. The first show lazily obtains the
 * application context, the window manager and the view, and later calls reuse them. isShown guards
 * both directions, so repeated show or hide calls do nothing. Tapping the content view or pressing
 * back removes the overlay.
 */
package com.ci123.recons.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;

public class DiamondWindowUtils {
    private static View view;
    private static WindowManager windowManager;
    private static Context context;
    private static boolean isShown = false;

    private DiamondWindowUtils() {

    }

    public static void showPopupView() {
        if (isShown) return;
        mayBeInit();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // TYPE_SYSTEM_ALERT places the view above app windows, which requires the overlay
        // permission; without it, addView throws.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.gravity = Gravity.CENTER;
        // Leaving out FLAG_NOT_FOCUSABLE lets the overlay take key focus, so the back-key listener
        // can receive events; FLAG_ALT_FOCUSABLE_IM keeps it from interacting with the input
        // method.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowManager.addView(view, layoutParams);
        // isShown is set only after addView returns, so a failed add leaves it false and a later
        // show retries.
        isShown = true;
    }

    public static void hidePopupView() {
        if (!isShown) return;
        windowManager.removeView(view);
        isShown = false;
    }

    private static void mayBeInit() {
        if (context == null) {
            context = CiApplication.getInstance();
        }
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        if (view == null) {
            view = setUpView();
        }
    }

    private static View setUpView() {
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_diamond, null);
        View content = popView.findViewById(R.id.content);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShown) {
                    hidePopupView();
                }
            }
        });
        // This listener only receives keys while popView has focus; returning true for back
        // consumes the event.
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hidePopupView();
                    return true;
                }
                return false;
            }
        });
        return popView;
    }
}

/*
 * Shows short Toasts from either text or a string resource; a null context makes either method
 * return without showing anything instead of throwing.
 */
package com.ci123.pregnancy.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class ToastHelper {
    public static void showToast(Context context, @NonNull CharSequence text){
        if(context != null)
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context ,@StringRes int textID){
        if(context != null)
            Toast.makeText(context, context.getString(textID), Toast.LENGTH_SHORT).show();
    }
}

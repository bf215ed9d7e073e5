/*
 * Exposes a static init entry point that accepts a Context and has an empty body.
 */
package com.ci123.pregnancy.helper;

import android.content.Context;

public class LinkedMeHelper {
    public static void init(final Context context) {
    }
}

/*
 * Builds an explicit Intent that opens HomeActivity from the given context.
 */
package com.ci123.recons.util;

import android.content.Context;
import android.content.Intent;

import com.ci123.recons.ui.HomeActivity;

public class  RollbackUtil {
    public static Intent getHomeIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }
}

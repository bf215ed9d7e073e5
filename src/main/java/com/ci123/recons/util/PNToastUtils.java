package com.ci123.recons.util;

import android.support.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts for the recons screens.
 */
public class PNToastUtils {

    public static void showShort(@StringRes int resId) {
        // resId must be a string resource; this only forwards to ToastUtils.
        ToastUtils.showShort(resId);
    }
}

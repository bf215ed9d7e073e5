/*
 * Checks a parsed response. A null bean fails without a toast. A status of "failure" shows its
 * message as a toast and fails. Any other status, null included, succeeds.
 */
package com.ci123.pb.babyremind.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ci123.recons.base.IToast;

public class NetworkStatusHelper {
    /**
     * Static-only helper. The constructor throws if it is called.
     */
    private NetworkStatusHelper(){
        throw new IllegalStateException("illegal constructor");
    }

    public static boolean isSuccess(@Nullable BaseNetworkStatusBean statusBean, @NonNull IToast iToast){
        boolean isSuccess = false;
        if (statusBean != null){

            if ("failure".equals(statusBean.status)){
                iToast.showToast(statusBean.message);
            }else {
                isSuccess =  true;
            }
        }
        return isSuccess;
    }
}

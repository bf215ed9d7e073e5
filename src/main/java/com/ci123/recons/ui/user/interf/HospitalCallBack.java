/*
 * Callback with one method for success and one for error.
 */
package com.ci123.recons.ui.user.interf;

public interface HospitalCallBack {
    void onSuccess();
    void onError();
}

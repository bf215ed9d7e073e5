/*
 * Callback with one method for success and one for failure.
 */
package com.ci123.recons.ui.user.interf;

public interface BabyCallBack {

    void onSuccess();

    void onFailure();

}

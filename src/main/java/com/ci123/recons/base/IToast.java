/*
 * Toast contract that accepts either literal text or an int message.
 */
package com.ci123.recons.base;

public interface IToast {
    void showToast(String strMsg);

    void showToast(int dwMsg);
}

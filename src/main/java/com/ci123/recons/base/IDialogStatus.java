/*
 * Callbacks for the positive and negative button choices of a dialog.
 */
package com.ci123.recons.base;

public interface IDialogStatus {
    void onPositive();
    void onNegative();
}

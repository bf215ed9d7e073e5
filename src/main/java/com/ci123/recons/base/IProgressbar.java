/*
 * Contract for showing and hiding a screen's progress indicator.
 */
package com.ci123.recons.base;

public interface IProgressbar {
    void showProgressBar();

    void hideProgressBar();
}

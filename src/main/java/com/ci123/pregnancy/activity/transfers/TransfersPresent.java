/*
 * Presenter contract for this screen: its single action handles the enter-home tap.
 */
package com.ci123.pregnancy.activity.transfers;

public interface TransfersPresent {
    void onEnterhomeClick();
}

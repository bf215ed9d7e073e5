/*
 * Declares a single no-argument callback that reports a broadcast deletion to its implementer.
 */
package com.ci123.recons.ui.remind.interf;

public interface OnBroadcastDeleteListener {
    void onBroadCastDelete();
}

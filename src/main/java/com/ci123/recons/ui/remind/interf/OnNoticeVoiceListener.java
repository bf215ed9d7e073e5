/*
 * Declares a single callback that hands an implementer a switch's boolean on or off state.
 */
package com.ci123.recons.ui.remind.interf;

public interface OnNoticeVoiceListener {
    void onNoticeVoice(boolean isSwitchStatus);
}

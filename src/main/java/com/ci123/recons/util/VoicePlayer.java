/*
 * Shares a single VoicePlayer, created lazily with double-checked locking, and recreates its
 * MediaPlayer whenever that field is null on request. Before playing, it calls onCompletion(null)
 * on SimplePlayer's instance if that one reports it is playing.
 */
package com.ci123.recons.util;

import android.media.MediaPlayer;

public class VoicePlayer extends Mp3Player {
    private static VoicePlayer voicePlayer;

    public static VoicePlayer newInstance() {
        if (voicePlayer == null) {
            synchronized (VoicePlayer.class) {
                if (voicePlayer == null) {
                    voicePlayer = new VoicePlayer();
                }
            }
        }
        if (voicePlayer.player == null)
            voicePlayer.player = new MediaPlayer();
        return voicePlayer;
    }

    @Override
    protected boolean onPlay() {
        closeOtherPlayer();
        return super.onPlay();
    }

    private void closeOtherPlayer() {
        if (SimplePlayer.newInstance().isPlaying()) {
            SimplePlayer.newInstance().onCompletion(null);
        }
    }

}

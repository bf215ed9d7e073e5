/*
 * Plays one Song at a time through its own MediaPlayer and reports the end of playback to a
 * per-call OnCompleteCallBack. play stores the song and callback, then onPlay resets the player,
 * sets the source and listeners, and prepares asynchronously. onPrepared starts playback and
 * onCompletion notifies the callback. After onDestroy releases the player, onPlay loads nothing.
 */
package com.ci123.recons.util;

import android.media.MediaPlayer;

import com.ci123.recons.vo.remind.Song;

import java.io.IOException;

public class Mp3Player implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener{
    protected MediaPlayer player = new MediaPlayer();
    private Song song;
    private OnCompleteCallBack completeCallBack;

    public void play(Song song, OnCompleteCallBack onCompleteCallBack) {
        if (song == null) {
            throw new NullPointerException("null!!");
        }
        // Compares by reference, so a new Song object with the same path still makes the previous
        // callback get onDisconnect.
        if (this.song != null && this.song != song) {
            if (completeCallBack != null) {
                completeCallBack.onDisconnect();
            }
        }
        this.song = song;
        this.completeCallBack = onCompleteCallBack;
        onPlay();
    }

    /**
     * Returns false only when setDataSource throws IOException; it also returns true when the
     * player has already been released.
     */
    protected boolean onPlay() {
        boolean result = false;
        try {
            if (song != null && player != null) {
                player.reset();
                player.setDataSource(song.path);
                player.setOnErrorListener(this);
                player.setOnPreparedListener(this);
                player.setOnCompletionListener(this);
                player.prepareAsync();
            }
            result = true;
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * A second call finds player null and does nothing, so the callback gets onDestroy once per
     * player.
     */
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            if (completeCallBack != null) {
                completeCallBack.onDestroy();
            }
        }
    }

    public void onStop() {
        if (player != null) {
            player.stop();
        }

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (completeCallBack != null) {
            completeCallBack.onComplete();
        }
    }

    /**
     * Returning false makes MediaPlayer call onCompletion next, so the callback's onComplete also
     * fires after a playback error.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.start();
    }

    public interface OnCompleteCallBack {
        void onComplete();

        void onDisconnect();

        void onDestroy();
    }

    /**
     * No-op adapter, so callers override only the callbacks they need.
     */
    public static class SimpleOnCompleteCallBack implements OnCompleteCallBack {

        @Override
        public void onComplete() {

        }

        @Override
        public void onDisconnect() {

        }

        @Override
        public void onDestroy() {

        }
    }
}

/*
 * Process-wide player for one Song at a time that drives a single MediaPlayer and reports progress
 * to one OnSimplePlayerCallBack. setData chooses the song and resets the player only when the path
 * changes. onPlay then either resumes a paused track or prepares the song anew, and onPrepared
 * starts it. While it plays, a Timer reports the position every 300 ms, and pause, completion,
 * reset and destroy cancel that timer. The player is never released, so the singleton stays usable
 * after onDestroy.
 */
package com.ci123.recons.util;

import android.media.MediaPlayer;

import com.ci123.recons.vo.remind.Song;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class SimplePlayer implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private MediaPlayer player;
    private OnSimplePlayerCallBack onSimplePlayerCallBack;
    /**
     * True only between onPause and the next resume or reset; onPlay uses it to choose between
     * start and a fresh prepare.
     */
    private boolean isPaused = false;
    private Song song;
    /**
     * startTask creates this and timerTask together and finishTask clears them together, so a
     * non-null timer means a task is scheduled.
     */
    private Timer timer;
    private TimerTask timerTask;

    private static SimplePlayer simplePlayer;

    private SimplePlayer() {
        player = new MediaPlayer();
    }

    public static SimplePlayer newInstance() {
        if (simplePlayer == null) {
            synchronized (SimplePlayer.class) {
                if (simplePlayer == null) {
                    simplePlayer = new SimplePlayer();
                }
            }
        }
        return simplePlayer;
    }

    /**
     * The same path keeps the existing callback and playback state; a new callback is adopted only
     * together with a new song.
     */
    public void setData(Song song, OnSimplePlayerCallBack onSimplePlayerCallBack) {
        if (song == null) {
            throw new NullPointerException("null!!");
        }
        if (!isCurrentControl(song)) {
            onDisConnect();
            init();
            this.song = song;
            this.onSimplePlayerCallBack = onSimplePlayerCallBack;
        }
    }

    /**
     * Keeps the current callback even when the song changes, so that callback then receives
     * progress for the new song.
     */
    public void setData(Song song) {
        if (song == null) {
            throw new NullPointerException("null!!");
        }
        if (!isCurrentControl(song)) {
            onDisConnect();
            init();
            this.song = song;
        }
    }

    public void setOnSimplePlayerCallBack(OnSimplePlayerCallBack onSimplePlayerCallBack) {
        this.onSimplePlayerCallBack = onSimplePlayerCallBack;
    }

    private void onDisConnect() {
        if (onSimplePlayerCallBack != null) {
            onSimplePlayerCallBack.onDisconnect();
        }
    }

    /**
     * Clears the pause state, returns the player to idle, tells the callback to disconnect and
     * stops progress reports.
     */
    private void init() {
        isPaused = false;
        player.reset();
        onDisConnect();
        finishTask();
    }

    /**
     * Returns false only if setDataSource throws IOException; with no song set it does nothing and
     * returns true. A fresh start stops any running timer, and onPrepared starts a new one.
     */
    public boolean onPlay() {
        boolean result = true;
        if (isPaused) {
            player.start();
            startTask();
            this.isPaused = false;
        } else {
            try {
                if (song != null) {
                    finishTask();
                    player.reset();
                    player.setDataSource(song.path);
                    player.setOnErrorListener(this);
                    player.setOnPreparedListener(this);
                    player.setOnCompletionListener(this);
                    player.prepareAsync();
                    isPaused = false;
                }
            } catch (IOException e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * The callback hears onPause before the player pauses; when nothing is playing, this returns
     * false and changes nothing.
     */
    public boolean onPause() {
        boolean result = true;
        if (player.isPlaying()) {
            if (onSimplePlayerCallBack != null) {
                onSimplePlayerCallBack.onPause();
            }
            isPaused = true;
            player.pause();
            finishTask();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Tasks run on the Timer's own background thread, not the main thread; the first runs at once
     * and the rest follow every 300 ms.
     */
    private void startTask() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (SimplePlayer.this.onSimplePlayerCallBack != null) {
                    onSimplePlayerCallBack.onGetCurrentDuration(player.getCurrentPosition());
                }
            }
        };
        timer.schedule(timerTask, 0, 300);
    }

    private void finishTask() {
        if (timer != null) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
            timerTask = null;
        }
    }

    /**
     * Returning false makes MediaPlayer call onCompletion next, so an error also ends in
     * onComplete and a stopped timer.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    /**
     * The duration reported comes from the Song object, not from the prepared media.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        if (onSimplePlayerCallBack != null) {
            onSimplePlayerCallBack.onGetDuration(song.duration);
        }
        startTask();
    }

    /**
     * After stop, isPaused is still false, so the next onPlay resets and prepares the song again
     * from the start.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (onSimplePlayerCallBack != null) {
            onSimplePlayerCallBack.onComplete();
        }
        player.stop();
        finishTask();
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isCurrentControl(Song song) {
        return song != null && this.song != null && song.path != null
                && this.song.path != null && (song.path.equals(this.song.path));
    }

    public Song getSong() {
        return song;
    }

    /**
     * init notifies the callback before it is cleared, and clearing song afterwards makes the next
     * setData count as a new song.
     */
    public void onDestroy() {
        init();
        song = null;
        onSimplePlayerCallBack = null;
    }

    public interface OnSimplePlayerCallBack {
        void onComplete();

        void onGetDuration(int duration);

        void onGetCurrentDuration(int duration);

        void onDisconnect();

        void onPause();
    }

    public static class SimpleOnSimplePlayerCallBack implements OnSimplePlayerCallBack {
        @Override
        public void onComplete() {

        }

        @Override
        public void onGetDuration(int duration) {

        }

        @Override
        public void onGetCurrentDuration(int duration) {

        }

        @Override
        public void onDisconnect() {

        }

        @Override
        public void onPause() {

        }
    }

}

/*
 * Wraps one Android MediaPlayer and a PlayList behind IPlayback as a lazily created singleton.
 * play() either resumes a paused track or resets the MediaPlayer, loads the current song's path
 * and prepares it asynchronously; onPrepared then starts audio, the progress timer and the status
 * callbacks. Next, previous and completion first move the PlayList and then call play(). A Timer
 * pushes position and duration to progress listeners every 300 ms while playing, and releasePlayer
 * tears everything down and clears the singleton so a later getInstance builds a new one.
 */
package com.ci123.pregnancy.activity.music.player;

import android.media.MediaPlayer;
import android.util.Log;

import com.ci123.pregnancy.activity.music.model.PlayList;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.core.event.EventDispatch;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton holding one MediaPlayer and the current playlist; callbacks are a plain
 * list with no locking, and progress listeners are a copy-on-write list.
 */
public class Player implements IPlayback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built Player.
     */
    private static volatile Player sInstance;
    private static final String TAG = "Player";
    private MediaPlayer mPlayer;
    private PlayList mPlayList;
    /**
     * Set only by pause(), and tells play() to resume instead of reloading; play(int), playNext
     * and playPrev clear it so they always load.
     */
    private boolean isPaused;
    private List<Callback> mCallbacks = new ArrayList<>(2);
    private List<IProgress> mProgresses = new CopyOnWriteArrayList<>();
    /**
     * Non-null only while progress updates run; startTask checks it so that no second timer
     * starts.
     */
    private Timer timer;
    private TimerTask timerTask;

    private Player() {
        mPlayer = new MediaPlayer();
        // The completion listener is set once here; the error and prepared listeners are set on
        // each load in play().
        mPlayer.setOnCompletionListener(this);
        mPlayList = new PlayList();
    }

    public static Player getInstance() {
        if (sInstance == null) {
            synchronized (Player.class) {
                if (sInstance == null) {
                    sInstance = new Player();
                }
            }
        }
        return sInstance;
    }


    @Override
    public void setPlayList(PlayList list) {
        // Posts VOICE_MUSIC on every call, before the list is swapped.
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.VOICE_MUSIC));

        // Null becomes an empty PlayList, so the field is not null after this call. The
        // MediaPlayer is not touched; the new list plays only on the next play call.
        if (list == null) {
            list = new PlayList();
        }
        mPlayList = list;
    }

    public PlayList getPlayList() {
        return mPlayList;
    }

    @Override
    public boolean play() {
        boolean result = true;

        // Resume path: restart the already prepared track without reloading, and restart the
        // progress timer that pause() stopped.
        if (isPaused) {
            isPaused = false;
            mPlayer.start();
            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.VOICE_MUSIC));
            notifyPlayStatusChanged(true);
            startTask();

        } else {
            // If the list's prepare() returns false, nothing is loaded and play returns false.
            if (mPlayList.prepare()) {
                Song song = mPlayList.getCurrentSong();
                try {
                    // Polling stops before reset so the timer does not read from the player while
                    // it reloads; onPrepared starts it again.
                    finishTask();
                    mPlayer.reset();
                    mPlayer.setDataSource(song.getPath());
                    mPlayer.setOnErrorListener(this);
                    mPlayer.setOnPreparedListener(this);
                    // Returns true once preparation starts; audio begins in onPrepared and load
                    // failures go to onError.
                    mPlayer.prepareAsync();
                } catch (IOException e) {
                    Log.e(TAG, "play: ", e);
                    notifyPlayStatusChanged(false);
                    result = false;
                }

            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public boolean play(int playIndex) {
        boolean result = false;
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.VOICE_MUSIC));

        // Only indexes from 0 to numOfSongs-1 are accepted; with 5 songs, 5 returns false.
        // VOICE_MUSIC is posted even when the index is rejected.
        if (mPlayList != null && playIndex >= 0 && playIndex < mPlayList.getNumOfSongs()) {
            // Clearing isPaused forces play() to load the chosen song instead of resuming the old
            // one.
            isPaused = false;
            mPlayList.setPlayingIndex(playIndex);
            result = play();
        }

        return result;
    }

    public void playerStop() {
        // Stops the MediaPlayer only; the timer, isPaused and callbacks are left as they are.
        mPlayer.stop();
    }


    private void startTask() {
        // Guarded by timer, so repeated calls start at most one timer.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, so listeners are called off the main thread;
                    // the copy-on-write list allows registering and unregistering meanwhile.
                    for (IProgress progress : mProgresses) {
                        progress.onUpdate(mPlayer.getCurrentPosition(), mPlayer.getDuration());
                    }
                }
            };
            // Delay 0 and period 300 ms: the first update comes at once, then about three per
            // second.
            timer.schedule(timerTask, 0, 300);
        }
    }

    private void finishTask() {
        // A cancelled Timer cannot be reused, so both are nulled to let startTask create fresh
        // ones.
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
            timerTask = null;
        }
    }

    @Override
    public boolean playNext() {
        boolean result = false;
        isPaused = false;
        boolean hasNext = mPlayList.hasNext(false);

        if (hasNext) {
            // The list is advanced before play(), so play loads the new current song; listeners
            // get onSwitchNext just after loading begins, before audio starts.
            Song nextSong = mPlayList.next();
            play();
            notifyPlayNext(nextSong);
            result = true;
        }
        return result;
    }

    @Override
    public boolean playPrev() {
        boolean result;
        isPaused = false;
        // Moves the list back without a bounds check, then plays; callbacks get the earlier song
        // through onSwitchNext, the same event as a forward switch.
        Song lastSong = mPlayList.last();
        play();
        notifyPlayNext(lastSong);
        result = true;
        return result;
    }

    @Override
    public boolean pause() {
        boolean result = true;

        // Only a playing MediaPlayer is paused; otherwise this returns false and sends no
        // callbacks.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            finishTask();
            isPaused = true;
            notifyPlayStatusChanged(false);
        } else {
            result = false;
        }

        return result;
    }

    public boolean isPaused() {
        return isPaused;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public Song getPlayingSong() {
        return mPlayList.getCurrentSong();
    }

    @Override
    public void setPlayMode(PlayMode playMode) {
        mPlayList.setPlayMode(playMode);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Song next = null;
        // In LIST mode playback stops after the last index, e.g. index 4 of 5 songs, leaving next
        // null so listeners get onComplete(null). SINGLE replays the same song; other modes
        // advance when the list has a next song.
        if (mPlayList.getPlayMode() != PlayMode.LIST || mPlayList.getPlayingIndex() != mPlayList.getNumOfSongs() - 1) {
            if (mPlayList.getPlayMode() == PlayMode.SINGLE) {
                next = mPlayList.getCurrentSong();
                play();
            } else {
                boolean hasNext = mPlayList.hasNext(true);
                if (hasNext) {
                    next = mPlayList.next();
                    play();
                }
            }
        }
        // Listeners hear of completion after the next load has already begun.
        notifyComplete(next);
    }

    @Override
    public void releasePlayer() {
        // onRelease goes out first, while the player still exists.
        for (Callback callback : mCallbacks) {
            callback.onRelease();
        }
        finishTask();
        mPlayList = null;
        mPlayer.reset();
        mPlayer.release();
        mPlayer = null;
        // Clearing the singleton means a later getInstance builds a new MediaPlayer with an empty
        // list and no registered listeners.
        sInstance = null;
    }

    @Override
    public void seekTo(int progress) {
        // progress is a percentage: for a 200000 ms track, 25 seeks to 50000 ms. Multiplying
        // before dividing keeps integer precision.
        mPlayer.seekTo(mPlayer.getDuration() * progress / 100);
    }

    @Override
    public void registerCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void unregisterCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void registerIProgress(IProgress iProgress) {
        mProgresses.add(iProgress);
    }

    @Override
    public void unregisterIProgress(IProgress iProgress) {
        mProgresses.remove(iProgress);
    }

    @Override
    public void removeCallbacks() {
        // Clears event callbacks only, including PlaybackService's, which then stops updating its
        // notification; progress listeners stay registered.
        mCallbacks.clear();
    }

    @Override
    public void switchNextMode() {
        // Steps the mode with PlayMode.switchNextMode, e.g. LOOP becomes SHUFFLE, then reports the
        // new mode to every callback.
        getPlayList().setPlayMode(PlayMode.switchNextMode(mPlayList.getPlayMode()));
        for (Callback callback : mCallbacks) {
            callback.onSwitchPlayMode(mPlayList.getPlayMode());
        }
    }

    private void notifyPlayStatusChanged(boolean isPlaying) {
        for (Callback callback : mCallbacks) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }

    private void notifyPlayNext(Song song) {
        for (Callback callback : mCallbacks) {
            callback.onSwitchNext(song);
        }
    }

    private void notifyComplete(Song song) {
        for (Callback callback : mCallbacks) {
            callback.onComplete(song);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion; the player is left reset and no callbacks are sent.
        mPlayer.reset();
        finishTask();
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 开始播放
        mp.start();
        startTask();
        // Status listeners hear true here, when audio actually starts, not when play() began
        // loading.
        notifyPlayStatusChanged(true);
        for (Callback callback : mCallbacks) {
            callback.onPrepared();
        }
        // This second startTask does nothing because the timer already exists.
        startTask();
    }
}

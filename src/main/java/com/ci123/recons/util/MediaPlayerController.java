/*
 * Keeps one process-wide MediaPlayer that plays Song items by path and passes its state to
 * registered MediaPlayerCallBackImpl listeners. A listener is addressed only when its own song's
 * path equals the loaded song's path. play loads a new path asynchronously, and passing the same
 * path again toggles pause and resume; onPrepared starts playback and onCompletion clears the
 * loaded song. A 100 ms ticker reports the position to matching listeners while any are
 * registered, and changes to the listener list start and stop it. destroy releases the player and
 * drops the singleton, so the next newInstance builds a fresh one.
 */
package com.ci123.recons.util;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.vo.remind.Song;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MediaPlayerController implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener{

    /**
     * Created in the constructor and released only by destroy; every other method assumes it is
     * still usable.
     */
    private MediaPlayer player;
    private static MediaPlayerController instance;
    private ObservableArrayList<MediaPlayerCallBackImpl> listeners = new ObservableArrayList<MediaPlayerCallBackImpl>();
    private boolean isPaused = false;// 是否是暂停 会在onCompletion中置为false，因为完成后就不是暂停了
    /**
     * Cold ticker built in the constructor: each subscription emits every 100 ms on the
     * computation scheduler and is delivered on the main thread, where listeners get onPlaying.
     */
    private Observable<Long> observable;
    /**
     * When the list empties this is left disposed rather than null, so checkMonitor checks
     * isDisposed before subscribing again.
     */
    private Disposable mDisposable;

    /**
     * Song whose path is loaded in the player. It is null before the first play, after completion,
     * after a failed load and after destroy; listener matching, isSelf and getPercent all compare
     * against its path.
     */
    private Song song;

    private MediaPlayerController() {
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        observable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        // Every kind of list change goes to checkMonitor, so adding the first listener starts the
        // ticker and removing the last one stops it.
        listeners.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MediaPlayerCallBackImpl>>() {
            @Override
            public void onChanged(ObservableList<MediaPlayerCallBackImpl> mediaPlayerCallBacks) {
                checkMonitor(listeners);
            }

            @Override
            public void onItemRangeChanged(ObservableList<MediaPlayerCallBackImpl> mediaPlayerCallBacks, int i, int i1) {
                checkMonitor(listeners);
            }

            @Override
            public void onItemRangeInserted(ObservableList<MediaPlayerCallBackImpl> mediaPlayerCallBacks, int i, int i1) {
                checkMonitor(listeners);
            }

            @Override
            public void onItemRangeMoved(ObservableList<MediaPlayerCallBackImpl> mediaPlayerCallBacks, int i, int i1, int i2) {
                checkMonitor(listeners);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<MediaPlayerCallBackImpl> mediaPlayerCallBacks, int i, int i1) {
                checkMonitor(listeners);
            }
        });
    }

    public void removeListener(MediaPlayerCallBackImpl listener) {
        listeners.remove(listener);
    }

    /**
     * Null is ignored; a listener added twice is held twice and then receives each callback twice.
     */
    public void addListener(MediaPlayerCallBackImpl listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Lazily creates the singleton with a check, a lock on the class and a second check; once
     * destroy nulls it, the next call constructs a new controller and MediaPlayer.
     */
    public static MediaPlayerController newInstance() {
        if (instance == null) {
            synchronized (MediaPlayerController.class) {
                if (instance == null) {
                    instance = new MediaPlayerController();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null while the player is paused or idle, even though song still holds the paused
     * track.
     */
    public Song getPlayingSong() {
        return !isPlaying() ? null : song;
    }
    /**
     * 决定Observable(计时器)是否执行
     * @param mediaPlayerCallBacks
     */
    void checkMonitor(ObservableList<MediaPlayerCallBackImpl> mediaPlayerCallBacks) {
        // With at least one listener, this subscribes only if no live subscription exists; with
        // none, it disposes the current one. On each tick only listeners matching the loaded path
        // get onPlaying, and only while the player is playing, so a paused track reports nothing.
        if (mediaPlayerCallBacks.size() > 0) {
            if (mDisposable == null || mDisposable.isDisposed()) {
                mDisposable = observable
                        .subscribe(aLong -> {
                            for (MediaPlayerCallBackImpl listener : listeners) {
                                if (isSongValid(listener.getSong()) && isSongValid(song)) {
                                    if (listener.getSong().path.equals(song.path)) {
                                        if (isPlaying()) {
                                            listener.onPlaying(song, player.getCurrentPosition());
                                        }
                                    }
                                }
                            }
                        });
            }
        } else {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
        }
    }

    /**
     * Fraction of the loaded track played: a position of 30000 ms in a duration of 120000 ms gives
     * 0.25; a null, pathless or different song gives 0.
     */
    public float getPercent(Song song) {
        if (isSongValid(song) && isSelf(song)) {
            return player.getCurrentPosition() * 1.0f / player.getDuration();
        }
        return 0;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Listeners of the finished path are notified, then the song is forgotten, so a later play
        // of the same path loads it again instead of toggling resume.
        for (MediaPlayerCallBackImpl listener : listeners) {
            if (isSongValid(listener.getSong()) && isSongValid(song)) {
                if (listener.getSong().path.equals(song.path)) {
                    listener.onComplete(song);
                }
            }
        }
        song = null;
        isPaused = false;
    }

    /**
     * Ignores a null or pathless song. A new path first tells listeners of the old path to
     * disconnect, whether it was playing or only paused, then resets the player and prepares the
     * new source.
     */
    public void play(Song song) {
        if (!isSongValid(song)) {
            return;
        }
        // Posted on every valid call, including pause and resume toggles.
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.VOICE_DAILY));
        if (isSelf(song)) {
            if (isPlaying()) {
                pause();
            } else {
                resume();
            }
        } else {
            if (isPlaying()) {
                for (MediaPlayerCallBackImpl listener : listeners) {
                    if (isSongValid(listener.getSong()) && isSongValid(this.song)) {
                        if (listener.getSong().path.equals(this.song.path)) {
                            listener.onDisconnect(this.song);
                        }
                    }
                }
            } else {
                // Not playing here means the old song is paused or not yet started, so its
                // listeners still need onDisconnect.
                dealPauseStatus(song);
            }
            try {
                // Set before loading so that isSelf and the listener matching see the new song;
                // cleared again if loading throws.
                this.song = song;
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(song.path);
                // Preparation runs asynchronously, so play returns before any sound starts;
                // onPrepared calls start once the source is ready.
                player.prepareAsync();
                player.setOnPreparedListener(this);
            } catch (Exception e) {
                e.printStackTrace();
                this.song = null;
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.start();
    }

    /**
     * Sends onDisconnect to listeners of the previously loaded song only when one is loaded and
     * the new path differs.
     */
    private void dealPauseStatus(Song song) {
        if (this.song != null && song != null && !isSelf(song)) {
            for (MediaPlayerCallBackImpl listener : listeners) { // 上一个人可能暂停了，去设一下他的按钮状态
                if (isSongValid(listener.getSong()) && isSongValid(this.song)) {
                    if (listener.getSong().path.equals(this.song.path)) {
                        listener.onDisconnect(this.song);
                    }
                }
            }
        }
    }

    public boolean isPaused() {
        return this.isPaused;
    }

    /**
     * Does nothing unless playing, so on an idle or already paused player it neither sets isPaused
     * nor notifies anyone.
     */
    public void pause() {
        if (isPlaying()) {
            isPaused = true;
            player.pause();
            for (MediaPlayerCallBackImpl listener : listeners) {
                if (isSongValid(listener.getSong()) && isSongValid(song)) {
                    if (listener.getSong().path.equals(song.path)) {
                        listener.onPause();
                    }
                }
            }
        }
    }

    private void resume() {
        play();
    }

    /**
     * Continues the loaded track from where it was paused and clears isPaused.
     */
    private void play() {
        isPaused = false;
        player.start();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * A song is valid only with a non-empty path; every listener match checks both sides with this
     * before comparing paths.
     */
    boolean isSongValid(Song song) {
        return song != null && !TextUtils.isEmpty(song.path);
    }

    /**
     * The argument must be non-null because its path is read directly; with no song loaded the
     * result is false.
     */
    public boolean isSelf(Song song) {
        return this.song != null && song.path.equals(this.song.path);
    }

    /**
     * Clearing the list fires the list callback, which finds mDisposable already null and does
     * nothing.
     */
    public void destroy() {
        if (player != null) {
            player.pause();
            player.release();
        }
        song = null;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
        observable = null;
        listeners.clear();
        instance = null;
    }
}

/*
 * Playback contract shared by the Player singleton and PlaybackService, which forwards to it:
 * playlist control, play mode, seeking and release. Two listener kinds are kept apart: Callback
 * gets discrete events such as song switches and status changes, while IProgress gets periodic
 * position updates.
 */
package com.ci123.pregnancy.activity.music.player;

import com.ci123.pregnancy.activity.music.model.PlayList;
import com.ci123.pregnancy.activity.music.model.Song;

public interface IPlayback {
    boolean play();
    boolean play(int playIndex);

    void setPlayList(PlayList list);

    boolean playNext();
    boolean playPrev();
    boolean pause();
    boolean isPlaying();
    Song getPlayingSong();
    void setPlayMode(PlayMode shuffle);
    void registerCallback(Callback callback);
    void unregisterCallback(Callback callback);
    void registerIProgress(IProgress iProgress);
    void unregisterIProgress(IProgress iProgress);
    void removeCallbacks();

    void switchNextMode();
    void releasePlayer();
    /**
     * Player reads the argument as a percentage of the track's duration.
     */
    void seekTo(int i);


    /**
     * Event listener; Player calls these from its own methods and MediaPlayer listeners.
     */
    interface Callback {
        //完成切换音乐
        void onSwitchLast(Song last);

        //完成切换音乐
        void onSwitchNext(Song next);

        void onSwitchPlayMode(PlayMode mode);//切换播放模式后的回调

        //完成当前歌曲播放
        void onComplete(Song next);

        //播放状态改变
        void onPlayStatusChanged(boolean isPlaying);

        //播放列表数据重新加载
        void onDataChanged();

        //开始加载数据
        void onStartLoad();

        //数据加载完成
        void onPrepared();

        //播放暂停
        void onMPause();

        void onRelease();
    }

    /**
     * Receives the position and duration, both in milliseconds, about every 300 ms while Player's
     * timer runs.
     */
    interface IProgress {
        void onUpdate(int progress, int duration);
    }
}

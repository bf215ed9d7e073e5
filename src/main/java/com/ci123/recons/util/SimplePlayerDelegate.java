/*
 * Static front for the SimplePlayer singleton whose play methods toggle: loading or resuming a
 * song returns true, and calling again while it plays pauses it and returns false. The play, pause
 * and isPlaying methods are synchronized on the class, but onDestroy and getSong are not.
 */
package com.ci123.recons.util;

import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.vo.remind.Song;

import de.greenrobot.event.EventBus;

/**
 * 目前锁了
 */
public class SimplePlayerDelegate {
    static SimplePlayer player = SimplePlayer.newInstance();
    /**
     * Asks the VoicePlayer instance to destroy first, and a null song makes setData throw
     * NullPointerException. On a new song, setData resets the player and onPause returns false, so
     * onPlay prepares it and true is returned. A second call pauses it and returns false, and a
     * third resumes it and returns true.
     */
    public synchronized static boolean play(Song song) {
        boolean result = true;
        VoicePlayer.newInstance().onDestroy();
        player.setData(song);
        if (player.isPaused()) {
            player.onPlay();
        } else {
            result = !player.onPause();
            if (result) {
                player.onPlay();
            }
        }
        return result;
    }

    public synchronized static void  setOnSimplePlayerCallBack(SimplePlayer.OnSimplePlayerCallBack onSimplePlayerCallBack){
        player.setOnSimplePlayerCallBack(onSimplePlayerCallBack);
    }

    /**
     * Posts a VOICE_QUESTION event instead of stopping VoicePlayer; the callback is taken only
     * when the song's path differs from the current one.
     */
    public synchronized static boolean play(Song song, final SimplePlayer.OnSimplePlayerCallBack onSimplePlayerCallBack) {
        boolean result = true;

        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.VOICE_QUESTION));

        player.setData(song, onSimplePlayerCallBack);
        if (player.isPaused()) {
            player.onPlay();
        } else {
            result = !player.onPause();
            if (result) {
                player.onPlay();
            }
        }
        return result;
    }

    /**
     * Wraps the path in a new Song with only path set; a null path returns false without touching
     * the player.
     */
    public synchronized static boolean play(String path) {
        if (path == null) {
            return false;
        } else {
            Song song = new Song();
            song.path = path;// 就地实例
            return play(song, null);
        }
    }

    public synchronized static boolean isPlaying() {
        return player.isPlaying();
    }

    public synchronized static boolean play(String path,SimplePlayer.OnSimplePlayerCallBack onSimplePlayerCallBack) {
        if (path == null) {
            return false;
        } else {
            Song song = new Song();
            song.path = path;// 就地实例
            return play(song, onSimplePlayerCallBack);
        }
    }

    public synchronized static void onPause() {
        if (player.isPlaying()) {
            player.onPause();
        }
    }

    public static void onDestroy() {
        player.onDestroy();
    }

    public static Song getSong() {
        return player.getSong();
    }
}

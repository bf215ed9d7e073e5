/*
 * Abstract base that keeps the Song given at construction for subclasses that implement the
 * playback callbacks.
 */
package com.ci123.recons.util;

import com.ci123.recons.vo.remind.Song;

public abstract class MediaPlayerCallBackImpl implements MediaPlayerCallBack {
    private Song song;

    public MediaPlayerCallBackImpl(Song song) {
        this.song = song;
    }

    public Song getSong() {
        return song;
    }
}
